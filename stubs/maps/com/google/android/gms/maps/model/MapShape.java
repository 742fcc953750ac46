// Stand-in part shared by the Google Maps SDK's Polyline, Polygon and Circle (not served to run here):
// what every shape keeps (id, z-index, visibility, clickability, tag) and leaving its stand-in GoogleMap on remove().
package com.google.android.gms.maps.model;

public abstract class MapShape {
    private final String id;
    private final MapObjectOwner owner;
    private float zIndex;
    private boolean visible;
    private boolean clickable;
    private Object tag;
    private boolean removed;

    MapShape(String id, MapObjectOwner owner, float zIndex, boolean visible, boolean clickable) {
        this.id = id;
        this.owner = owner;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
    }

    public String getId() {
        return id;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        owner.removeObject(this);
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
