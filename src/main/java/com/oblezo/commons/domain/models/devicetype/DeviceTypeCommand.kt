/*
 * Holds one device-type command and makes it Parcelable by writing and reading its five fields in
 * a fixed order.
 */
package com.oblezo.commons.domain.models.devicetype

import android.os.Parcel
import android.os.Parcelable

data class DeviceTypeCommand(
    val index: Int,
    val name: String?,
    val commandStr: String?,
    val commandSms: String? = "",
    var deviceId: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: index, then name, commandStr,
     * commandSms and deviceId. If either order changes, the values come back in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(name)
        parcel.writeString(commandStr)
        parcel.writeString(commandSms)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android requires the creator to be named CREATOR. newArray returns an array of nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<DeviceTypeCommand> {
        override fun createFromParcel(parcel: Parcel): DeviceTypeCommand {
            return DeviceTypeCommand(parcel)
        }

        override fun newArray(size: Int): Array<DeviceTypeCommand?> {
            return arrayOfNulls(size)
        }
    }

}
