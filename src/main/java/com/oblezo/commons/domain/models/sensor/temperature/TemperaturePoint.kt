/*
 * Holds one temperature reading with its UTC timestamp, address and coordinates, any of which may
 * be null. It writes itself to an Android Parcel and is rebuilt through CREATOR, the same path
 * TemperatureChartSensor uses for its point list.
 */
package com.oblezo.commons.domain.models.sensor.temperature

import android.os.Parcel
import android.os.Parcelable

data class TemperaturePoint(
    val timestampUtc: Long?,
    val temperature: Double?,
    val address: String?,
    val lat: Double?,
    val lng: Double?
) : Parcelable {
    /**
     * The safe casts turn a null that was written with writeValue back into null. The read order
     * must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, so a null Long or Double survives the
        // round trip, which writeLong or writeDouble could not handle.
        parcel.writeValue(timestampUtc)
        parcel.writeValue(temperature)
        parcel.writeString(address)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemperaturePoint> {
        override fun createFromParcel(parcel: Parcel): TemperaturePoint {
            return TemperaturePoint(parcel)
        }

        override fun newArray(size: Int): Array<TemperaturePoint?> {
            return arrayOfNulls(size)
        }
    }
}
