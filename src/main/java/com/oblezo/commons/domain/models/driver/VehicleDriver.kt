package com.oblezo.commons.domain.models.driver

import android.os.Parcel
import android.os.Parcelable

/**
 * Callers show name first and fall back to driverCode when the name is empty.
 */
data class VehicleDriver(
    val name: String?,
    val driverCode: String?
) : Parcelable {
    /**
     * Order must match writeToParcel: name, then driverCode.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString accepts null and readString gives null back, so a driver with no name or no code
     * round-trips unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(driverCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay named CREATOR so the framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<VehicleDriver> {
        override fun createFromParcel(parcel: Parcel): VehicleDriver {
            return VehicleDriver(parcel)
        }

        override fun newArray(size: Int): Array<VehicleDriver?> {
            return arrayOfNulls(size)
        }
    }
}
