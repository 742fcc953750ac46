/*
 * Holds seven nullable flags describing which signals a device has installed, and carries them
 * across Android Parcels. The parcel constructor reads the values in the same order writeToParcel
 * writes them, and CREATOR rebuilds instances from a parcel.
 */
package com.oblezo.commons.domain.models.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceInstalledSignal(
    val air: Boolean?,
    val ignition: Boolean?,
    val door: Boolean?,
    val engine: Boolean?,
    val rfid: Boolean?,
    val battery: Boolean?,
    val externalPower: Boolean?,
) : Parcelable {
    /**
     * Each flag is read with readValue and a safe cast, so a written null comes back as null.
     * Changing the order here or in writeToParcel alone would silently swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * writeValue is used so that null flags survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(air)
        parcel.writeValue(ignition)
        parcel.writeValue(door)
        parcel.writeValue(engine)
        parcel.writeValue(rfid)
        parcel.writeValue(battery)
        parcel.writeValue(externalPower)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads the static CREATOR field to rebuild instances; newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DeviceInstalledSignal> {
        override fun createFromParcel(parcel: Parcel): DeviceInstalledSignal {
            return DeviceInstalledSignal(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInstalledSignal?> {
            return arrayOfNulls(size)
        }
    }
}
