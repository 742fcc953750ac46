// Stand-in for the Google Maps SDK's CameraUpdate (not served to run here): a description of a
// camera change that the stand-in GoogleMap applies in moveCamera/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Records one camera change as its kind plus only the fields that kind uses, leaving the rest null
 * or zero, and describes it in toString.
 */
public final class CameraUpdate {
    enum Kind { LAT_LNG, LAT_LNG_ZOOM, LAT_LNG_BOUNDS, ZOOM_BY, ZOOM_TO, CAMERA_POSITION }

    final Kind kind;
    final LatLng latLng;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;
    final CameraPosition cameraPosition;

    CameraUpdate(Kind kind, LatLng latLng, float zoom, LatLngBounds bounds, int padding,
                 CameraPosition cameraPosition) {
        this.kind = kind;
        this.latLng = latLng;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
        this.cameraPosition = cameraPosition;
    }

    @Override
    public String toString() {
        switch (kind) {
            case LAT_LNG: return "CameraUpdate{newLatLng " + latLng + "}";
            case LAT_LNG_ZOOM: return "CameraUpdate{newLatLngZoom " + latLng + ", " + zoom + "}";
            case LAT_LNG_BOUNDS: return "CameraUpdate{newLatLngBounds " + bounds + ", " + padding + "}";
            case ZOOM_BY: return "CameraUpdate{zoomBy " + zoom + "}";
            case ZOOM_TO: return "CameraUpdate{zoomTo " + zoom + "}";
            default: return "CameraUpdate{newCameraPosition " + cameraPosition + "}";
        }
    }
}
