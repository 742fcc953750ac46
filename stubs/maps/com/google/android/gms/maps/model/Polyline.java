// Stand-in for the Google Maps SDK's Polyline (not served to run here): keeps its points and style
// and leaves its stand-in GoogleMap on remove(); draws nothing.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends MapShape {
    private List<LatLng> points;
    private float width;
    private int color;
    private boolean geodesic;

    public Polyline(String id, PolylineOptions options, MapObjectOwner owner) {
        super(id, owner, options.getZIndex(), options.isVisible(), options.isClickable());
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.geodesic = options.isGeodesic();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }
}
