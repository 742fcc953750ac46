package com.oblezo.commons.domain.models.input

import android.os.Parcel
import android.os.Parcelable

/**
 * One digital input of a device: type is a lowercase key such as "ignition", "engine", "air" or
 * "door"; a value of 1 means on (or open), anything else off.
 */
data class BasicInput(
    val type: String?,
    val value: Int?
) : Parcelable {
    /**
     * Order must match writeToParcel: type, then value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // type is written first because the constructor reads it first.
        parcel.writeString(type)
        // A null value stays null. Like any value other than 1, it counts as off.
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicInput> {
        override fun createFromParcel(parcel: Parcel): BasicInput {
            return BasicInput(parcel)
        }

        override fun newArray(size: Int): Array<BasicInput?> {
            return arrayOfNulls(size)
        }
    }
}
