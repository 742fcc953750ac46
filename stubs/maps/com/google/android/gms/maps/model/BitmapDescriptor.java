// Stand-in for the Google Maps SDK's BitmapDescriptor (not served to run here): holds what it was
// made from (a bitmap, a resource id or a default-marker hue); draws nothing.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * These getters exist only in this stub, not in the SDK.
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The bitmap it was made from, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource id it was made from, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The default-marker hue it was made from, or NaN. */
    public float getHue() {
        return hue;
    }
}
