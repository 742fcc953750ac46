package com.oblezo.commons.domain.models.device

import android.os.Parcel
import android.os.Parcelable

/**
 * GSM signal of a tracked device; level is the strength in percent, shown only when above 0.
 */
data class DeviceGsm(
    val level: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The only field. writeValue keeps a null level apart from 0, which matters because only
        // values above 0 are shown.
        parcel.writeValue(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceGsm> {
        override fun createFromParcel(parcel: Parcel): DeviceGsm {
            return DeviceGsm(parcel)
        }

        override fun newArray(size: Int): Array<DeviceGsm?> {
            return arrayOfNulls(size)
        }
    }
}
