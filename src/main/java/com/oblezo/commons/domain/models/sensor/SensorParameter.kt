package com.oblezo.commons.domain.models.sensor

import android.os.Parcel
import android.os.Parcelable

/**
 * Settings of one sensor. typeSensor is a SensorType key in any case ("fuel", "temperature", ...);
 * min and max bound the chart and the percent shown for a value.
 */
data class SensorParameter(
    val unit: String?,
    val max: Double?,
    val min: Double?,
    val typeSensor: String?
) : Parcelable {
    /**
     * Order must match writeToParcel: unit, max, min, typeSensor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        // max is written before min, matching the constructor's parameter order. Both are Double?,
        // so a one-sided swap compiles and inverts the chart range.
        parcel.writeValue(max)
        parcel.writeValue(min)
        parcel.writeString(typeSensor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SensorParameter> {
        override fun createFromParcel(parcel: Parcel): SensorParameter {
            return SensorParameter(parcel)
        }

        override fun newArray(size: Int): Array<SensorParameter?> {
            return arrayOfNulls(size)
        }
    }
}
