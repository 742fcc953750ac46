// Stand-in for the Google Maps SDK's Projection (not served to run here): answers the visible
// region from the stand-in GoogleMap's camera and map size (Web Mercator, 256 dp tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Unlike the SDK's, there is no fromScreenLocation or toScreenLocation.
 */
public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(VisibleRegion visibleRegion) {
        this.visibleRegion = visibleRegion;
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
