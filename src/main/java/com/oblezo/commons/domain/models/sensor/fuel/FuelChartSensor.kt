/*
 * Bundles a named fuel sensor's chart data: its FuelPoint series, its FuelChange events and its
 * SensorParameter. The whole bundle can travel through a Parcel, with both lists rebuilt by each
 * element type's CREATOR. The helper methods read the chart's maximum value and its unit from the
 * parameters, with fallbacks when they are absent.
 */
package com.oblezo.commons.domain.models.sensor.fuel

import android.os.Parcel
import android.os.Parcelable
import com.oblezo.commons.domain.models.sensor.SensorParameter

data class FuelChartSensor(
    val name: String?,
    val details: MutableList<FuelPoint>?,
    var fuelChange: MutableList<FuelChange>?,
    val parameters: SensorParameter?
) : Parcelable {
    /**
     * createTypedArrayList uses the FuelPoint and FuelChange companion CREATORs, and a list
     * written as null by writeTypedList reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(FuelPoint),
        parcel.createTypedArrayList(FuelChange),
        parcel.readParcelable(SensorParameter::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedList(details)
        parcel.writeTypedList(fuelChange)
        parcel.writeParcelable(parameters, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when either parameters or its max is null.
     */
    fun getMaxValue(): Float? {
        return parameters?.max?.toFloat()
    }

    /**
     * Falls back to an empty string so callers can concatenate it without a null check.
     */
    fun getUnit(): String {
        return parameters?.unit ?: ""
    }

    companion object CREATOR : Parcelable.Creator<FuelChartSensor> {
        override fun createFromParcel(parcel: Parcel): FuelChartSensor {
            return FuelChartSensor(parcel)
        }

        override fun newArray(size: Int): Array<FuelChartSensor?> {
            return arrayOfNulls(size)
        }
    }
}
