/*
 * Describes a device icon by id, name, three resource ids and a selection flag, and implements
 * Parcelable so instances can be written to and rebuilt from a Parcel.
 */
package com.oblezo.commons.domain.models.device

import android.os.Parcel
import android.os.Parcelable

/**
 * The default id of 1 applies only when id is left out; the Parcel constructor always passes a
 * value, so a null id read back stays null.
 */
data class DeviceIcon(
    val id: Int? = 1,
    val name: String?,
    val resourceSideId: Int = 0,
    val resourceTopId: Int = 0,
    val resourceTopIdFill: Int = 0,
    var isSelected: Boolean? = false
): Parcelable {
    /**
     * Field order must match writeToParcel exactly; id and isSelected use readValue so null
     * survives, while the three resource ids are plain non-null ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeInt(resourceSideId)
        parcel.writeInt(resourceTopId)
        parcel.writeInt(resourceTopIdFill)
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceIcon> {
        override fun createFromParcel(parcel: Parcel): DeviceIcon {
            return DeviceIcon(parcel)
        }

        override fun newArray(size: Int): Array<DeviceIcon?> {
            return arrayOfNulls(size)
        }
    }
}
