// Stand-in for the Google Maps SDK's GoogleMap (not served to run here): keeps what the app puts on
// it (markers, polylines, polygons, circles, camera, map type, traffic flag, listeners, info-window
// adapter); draws nothing. Camera moves apply at once; the camera listeners then run on the main
// Looper. Since there is no touch dispatch, tests click through performMarkerClick,
// performMapClick and performInfoWindowClick.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapObjectOwner;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private static final float MIN_ZOOM = 2.0f;
    private static final float MAX_ZOOM = 21.0f;
    /** Size of the world at zoom 0, in dp (Web Mercator tiles). */
    private static final double WORLD_DP = 256.0;
    /** Map size used while the map's view has no size yet and no display is known (dp). */
    private static final int FALLBACK_WIDTH_DP = 320;
    private static final int FALLBACK_HEIGHT_DP = 470;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private int nextMarkerId;
    private int nextPolylineId;
    private int nextPolygonId;
    private int nextCircleId;

    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private InfoWindowAdapter infoWindowAdapter;

    private Marker infoWindowMarker;
    private View infoWindowView;

    /** The SupportMapFragment's view while it exists: gives the map its size and context. */
    private View mapView;
    private Context context;
    /** Set once the owning fragment's view is gone: the SDK then drops pending camera events. */
    private boolean viewDestroyed;
    private Handler handler;
    private boolean cameraEventsPending;
    private final Runnable cameraEvents = new Runnable() {
        @Override
        public void run() {
            cameraEventsPending = false;
            if (viewDestroyed) return;
            if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        }
    };

    private final MapObjectOwner owner = new MapObjectOwner() {
        @Override
        public void removeObject(Object mapObject) {
            if (mapObject instanceof Marker) {
                markers.remove(mapObject);
            } else if (mapObject instanceof Polyline) {
                polylines.remove(mapObject);
            } else if (mapObject instanceof Polygon) {
                polygons.remove(mapObject);
            } else if (mapObject instanceof Circle) {
                circles.remove(mapObject);
            }
        }

        @Override
        public boolean showInfoWindow(Marker marker) {
            if (!markers.contains(marker)) return false;
            View view = null;
            if (infoWindowAdapter != null) {
                view = infoWindowAdapter.getInfoWindow(marker);
                if (view == null) view = infoWindowAdapter.getInfoContents(marker);
            }
            // The SDK's default window shows the title; a marker without one and without an
            // adapter view gets no window.
            if (view == null && marker.getTitle() == null) return false;
            infoWindowMarker = marker;
            infoWindowView = view;
            return true;
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (infoWindowMarker == marker) {
                infoWindowMarker = null;
                infoWindowView = null;
            }
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return infoWindowMarker == marker;
        }
    };

    public GoogleMap() {
    }

    void attachView(View view) {
        mapView = view;
        context = view.getContext();
        viewDestroyed = false;
    }

    void detachView() {
        mapView = null;
        viewDestroyed = true;
        if (handler != null) handler.removeCallbacks(cameraEvents);
        cameraEventsPending = false;
    }

    // ---- camera ----

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        applyCameraUpdate(update);
    }

    /** No animation here: the camera is at its destination when this returns. */
    public final void animateCamera(CameraUpdate update) {
        applyCameraUpdate(update);
    }

    public final void stopAnimation() {
    }

    public final float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public final float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public final Projection getProjection() {
        return new Projection(visibleRegion());
    }

    /**
     * No main-thread check here; the SDK throws IllegalStateException when a GoogleMap method runs
     * off the main thread.
     */
    private void applyCameraUpdate(CameraUpdate update) {
        if (update == null) throw new NullPointerException("CameraUpdate must not be null.");
        CameraPosition current = camera;
        switch (update.kind) {
            case LAT_LNG:
                camera = new CameraPosition(update.latLng, current.zoom, current.tilt, current.bearing);
                break;
            case LAT_LNG_ZOOM:
                camera = new CameraPosition(update.latLng, clampZoom(update.zoom), current.tilt, current.bearing);
                break;
            case ZOOM_BY:
                camera = new CameraPosition(current.target, clampZoom(current.zoom + update.zoom), current.tilt, current.bearing);
                break;
            case ZOOM_TO:
                camera = new CameraPosition(current.target, clampZoom(update.zoom), current.tilt, current.bearing);
                break;
            case CAMERA_POSITION:
                CameraPosition p = update.cameraPosition;
                camera = new CameraPosition(p.target, clampZoom(p.zoom), p.tilt, p.bearing);
                break;
            case LAT_LNG_BOUNDS:
                camera = new CameraPosition(update.bounds.getCenter(), zoomToFit(update.bounds, update.padding), 0.0f, 0.0f);
                break;
            default:
                throw new IllegalArgumentException("unknown camera update " + update);
        }
        scheduleCameraEvents();
    }

    private void scheduleCameraEvents() {
        // Updates made before the post runs share one move/idle pair; the SDK may call
        // onCameraMove many times while a move animates.
        if (cameraEventsPending || viewDestroyed) return;
        Looper main = Looper.getMainLooper();
        if (main == null) return;
        if (handler == null) handler = new Handler(main);
        cameraEventsPending = true;
        handler.post(cameraEvents);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** The largest zoom at which the bounds fit inside the map less the padding (pixels a side). */
    private float zoomToFit(LatLngBounds bounds, int padding) {
        int[] size = mapSizePx();
        double width = size[0] - 2.0 * padding;
        double height = size[1] - 2.0 * padding;
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
        }
        double worldPx = WORLD_DP * density();
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double lngSpan = west <= east ? east - west : east + 360.0 - west;
        double xFraction = lngSpan / 360.0;
        double yFraction = mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude);
        double zoom = MAX_ZOOM;
        if (xFraction > 0) zoom = Math.min(zoom, log2(width / (worldPx * xFraction)));
        if (yFraction > 0) zoom = Math.min(zoom, log2(height / (worldPx * yFraction)));
        return clampZoom((float) zoom);
    }

    /**
     * Ignores tilt and bearing, so the region is always a north-up rectangle; the SDK's region
     * turns and narrows when those are set.
     */
    private VisibleRegion visibleRegion() {
        int[] size = mapSizePx();
        double worldPx = WORLD_DP * density() * Math.pow(2.0, camera.zoom);
        double halfWidth = size[0] / 2.0 / worldPx;
        double halfHeight = size[1] / 2.0 / worldPx;
        double x = (camera.target.longitude + 180.0) / 360.0;
        double y = mercatorY(camera.target.latitude);
        double west;
        double east;
        if (halfWidth >= 0.5) {
            west = -180.0;
            east = Math.nextDown(180.0);
        } else {
            west = (x - halfWidth) * 360.0 - 180.0;
            east = (x + halfWidth) * 360.0 - 180.0;
        }
        double north = latitudeOf(Math.max(0.0, y - halfHeight));
        double south = latitudeOf(Math.min(1.0, y + halfHeight));
        LatLng nearLeft = new LatLng(south, west);
        LatLng nearRight = new LatLng(south, east);
        LatLng farLeft = new LatLng(north, west);
        LatLng farRight = new LatLng(north, east);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    /** Map size in pixels less the map padding: the view's size, else the display's. */
    private int[] mapSizePx() {
        int width = 0;
        int height = 0;
        if (mapView != null) {
            width = mapView.getWidth();
            height = mapView.getHeight();
        }
        // Falls back instead of throwing; the SDK's newLatLngBounds(bounds, padding) throws while
        // the map view has not been laid out yet.
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = displayMetrics();
            if (metrics != null && metrics.widthPixels > 0 && metrics.heightPixels > 0) {
                width = metrics.widthPixels;
                height = metrics.heightPixels;
            } else {
                width = Math.round(FALLBACK_WIDTH_DP * density());
                height = Math.round(FALLBACK_HEIGHT_DP * density());
            }
        }
        width -= paddingLeft + paddingRight;
        height -= paddingTop + paddingBottom;
        return new int[] {Math.max(width, 1), Math.max(height, 1)};
    }

    private DisplayMetrics displayMetrics() {
        try {
            if (context != null) return context.getResources().getDisplayMetrics();
            return Resources.getSystem().getDisplayMetrics();
        } catch (RuntimeException | LinkageError e) {
            return null; // no Android runtime (a plain JVM test): the fallback size at density 1
        }
    }

    private float density() {
        DisplayMetrics metrics = displayMetrics();
        return metrics != null && metrics.density > 0 ? metrics.density : 1.0f;
    }

    /** Web Mercator y in [0, 1], 0 at the north edge. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }

    // ---- map objects ----

    public final Marker addMarker(MarkerOptions options) {
        if (options == null) throw new NullPointerException("MarkerOptions must not be null.");
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Marker marker = new Marker("m" + nextMarkerId++, options, owner);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        if (options == null) throw new NullPointerException("PolylineOptions must not be null.");
        Polyline polyline = new Polyline("pl" + nextPolylineId++, options, owner);
        polylines.add(polyline);
        return polyline;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        if (options == null) throw new NullPointerException("PolygonOptions must not be null.");
        Polygon polygon = new Polygon("pg" + nextPolygonId++, options, owner);
        polygons.add(polygon);
        return polygon;
    }

    public final Circle addCircle(CircleOptions options) {
        if (options == null) throw new NullPointerException("CircleOptions must not be null.");
        Circle circle = new Circle("ci" + nextCircleId++, options, owner);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker, polyline, polygon and circle. */
    public final void clear() {
        infoWindowMarker = null;
        infoWindowView = null;
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
    }

    // ---- map settings ----

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Like the SDK, refuses to turn on without a location permission. */
    public final void setMyLocationEnabled(boolean enabled) {
        // With no attached view the check is skipped, unlike the SDK, which checks the permission
        // regardless.
        if (enabled && context != null
                && context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- listeners ----

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // ---- test hooks (not in the SDK): what is on the map, and the taps the SDK would dispatch ----

    /** Test hook: the markers now on the map, in the order they were added. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Test hook: the polylines now on the map. */
    public final List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Test hook: the polygons now on the map. */
    public final List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    /** Test hook: the circles now on the map. */
    public final List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    /**
     * Test hook: the view the info-window adapter gave for the open info window, or null (no
     * window open, or the SDK's default title window).
     */
    public final View getInfoWindowView() {
        return infoWindowView;
    }

    /**
     * Test hook: a tap on a visible marker of this map. Calls the marker click listener; unless it
     * returns true, does what the SDK does by default: opens the info window and centres the camera
     * on the marker. Returns what the listener returned.
     */
    public final boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) throw new IllegalArgumentException("marker is not on this map: " + marker);
        if (!marker.isVisible()) throw new IllegalStateException("marker is not visible: " + marker);
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed) {
            marker.showInfoWindow();
            animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
        return consumed;
    }

    /** Test hook: a tap on the map away from markers. Closes the open info window, then calls the map click listener. */
    public final void performMapClick(LatLng point) {
        if (point == null) throw new NullPointerException("point must not be null.");
        infoWindowMarker = null;
        infoWindowView = null;
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    /** Test hook: a tap on the marker's open info window; calls the info-window click listener. */
    public final void performInfoWindowClick(Marker marker) {
        if (marker == null || !marker.isInfoWindowShown()) {
            throw new IllegalStateException("no info window is open for marker " + marker);
        }
        if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
    }
}
