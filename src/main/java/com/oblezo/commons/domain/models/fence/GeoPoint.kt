/*
 * Makes a nullable latitude/longitude pair Parcelable by writing lat and then lng and reading them
 * back in that same order.
 */
package com.oblezo.commons.domain.models.fence

import android.os.Parcel
import android.os.Parcelable

data class GeoPoint(
    val lat: Double? = 0.0,
    val lng: Double? = 0.0
) : Parcelable {
    /**
     * Reading order must match writeToParcel. A null that was written, or any value that is not a
     * Double, becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Parcelable needs that. newArray returns a null-filled
     * array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint {
            return GeoPoint(parcel)
        }

        override fun newArray(size: Int): Array<GeoPoint?> {
            return arrayOfNulls(size)
        }
    }

}
