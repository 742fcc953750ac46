// Stand-in for the Google Maps SDK's OnMapReadyCallback (not served to run here). Unannotated, so
// Kotlin overrides may take GoogleMap or GoogleMap?.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
