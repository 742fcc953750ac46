/*
 * Describes one temperature chart series: a name, its points and optional sensor parameters. It
 * can be passed through an Android Parcel, and its range limits and unit are read from those
 * parameters.
 */
package com.oblezo.commons.domain.models.sensor.temperature

import android.os.Parcel
import android.os.Parcelable
import com.oblezo.commons.domain.models.sensor.SensorParameter

data class TemperatureChartSensor(
    val name: String?,
    val details: List<TemperaturePoint>?,
    val parameters: SensorParameter?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them (name, point list, parameters), so
     * reordering either side corrupts the restored object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(TemperaturePoint.CREATOR),
        parcel.readParcelable(SensorParameter::class.java.classLoader)
    )

    /**
     * Null when parameters or their min value is missing; otherwise the value is converted to
     * Float.
     */
    val minValue: Float?
        get() = parameters?.min?.toFloat()

    val maxValue: Float?
        get() = parameters?.max?.toFloat()

    /**
     * Falls back to an empty string when there are no parameters or they carry no unit.
     */
    val unit: String
        get() = parameters?.unit ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Each point is written through TemperaturePoint.writeToParcel and read back with
        // TemperaturePoint.CREATOR.
        parcel.writeTypedList(details)
        parcel.writeParcelable(parameters, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemperatureChartSensor> {
        override fun createFromParcel(parcel: Parcel): TemperatureChartSensor {
            return TemperatureChartSensor(parcel)
        }

        override fun newArray(size: Int): Array<TemperatureChartSensor?> {
            return arrayOfNulls(size)
        }
    }
}
