// Stand-in part for the Google Maps SDK (not served to run here): how the markers and shapes of
// the stand-in GoogleMap tell their map about remove(), setVisible() and info windows. The real
// SDK uses internal delegates instead; the app never touches this.
package com.google.android.gms.maps.model;

public interface MapObjectOwner {
    /** A marker, polyline, polygon or circle asks to leave the map. */
    void removeObject(Object mapObject);

    /** Opens the marker's info window (closing any other); false when there is nothing to show. */
    boolean showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    boolean isInfoWindowShown(Marker marker);
}
