package com.oblezo.commons.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/** Where a moving marker stands at a fraction of its way from a to b. */
interface LatLngInterpolator {
    /**
     * A fraction of 0 gives a and 1 gives b; values between follow the path.
     */
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /** Along the great circle between the two points. */
    class Spherical : LatLngInterpolator {
        /**
         * Widened to Double for SphericalUtil, which follows the shorter great-circle arc.
         */
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng =
            SphericalUtil.interpolate(a, b, fraction.toDouble())
    }
}
