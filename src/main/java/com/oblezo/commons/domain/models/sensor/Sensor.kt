package com.oblezo.commons.domain.models.sensor

import android.os.Parcel
import android.os.Parcelable

/**
 * One sensor reading. name, unit, maxValue and type are vars so a row can fill them in from the
 * matching SensorDetail of the device's template.
 */
data class Sensor(
    val id: Int?,
    var name: String?,
    var unit: String?,
    var maxValue: Double?,
    var type: String?,
    val value: Double?
) : Parcelable {
    /**
     * Order must match writeToParcel: id, name, unit, maxValue, type, value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    /**
     * Each nullable field keeps null across the round trip: strings through writeString, numbers
     * through writeValue with a type tag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(unit)
        // maxValue and value are both Double?, so swapping them on one side only compiles and
        // exchanges the reading with its limit.
        parcel.writeValue(maxValue)
        parcel.writeString(type)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is required for the framework to find it.
     */
    companion object CREATOR : Parcelable.Creator<Sensor> {
        override fun createFromParcel(parcel: Parcel): Sensor {
            return Sensor(parcel)
        }

        override fun newArray(size: Int): Array<Sensor?> {
            return arrayOfNulls(size)
        }
    }
}
