// Stand-in for the Google Maps SDK's Circle (not served to run here): keeps its centre, radius and
// style and leaves its stand-in GoogleMap on remove(); draws nothing.
package com.google.android.gms.maps.model;

/**
 * Nothing here checks the calling thread, whereas the SDK throws IllegalStateException when a
 * circle's methods are called off the main thread.
 */
public final class Circle extends MapShape {
    private LatLng center;
    private double radius;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;

    public Circle(String id, CircleOptions options, MapObjectOwner owner) {
        super(id, owner, options.getZIndex(), options.isVisible(), options.isClickable());
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        if (center == null) throw new NullPointerException("center must not be null.");
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }
}
