/*
 * Carries an address with optional latitude and longitude, and implements Parcelable so the value
 * can be written to and rebuilt from an Android Parcel.
 */
package com.oblezo.commons.domain.models.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceGeocode(
    var address: String?,
    val lat: Double?,
    val lng: Double?
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes, and readValue returns a null lat or lng as
     * null, which plain readDouble could not.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceGeocode> {
        override fun createFromParcel(parcel: Parcel): DeviceGeocode {
            return DeviceGeocode(parcel)
        }

        override fun newArray(size: Int): Array<DeviceGeocode?> {
            return arrayOfNulls(size)
        }
    }
}
