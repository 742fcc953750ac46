/*
 * Holds one timestamped fuel reading with its place and carries it between components as a
 * Parcelable. All five fields are nullable and are sent with writeValue or writeString, so nulls
 * survive a round trip. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.oblezo.commons.domain.models.sensor.fuel

import android.os.Parcel
import android.os.Parcelable

/**
 * One point of a fuel chart, the fuel counterpart of TemperaturePoint.
 */
data class FuelPoint(
    val timestampUtc: Long?,
    val fuel: Double?,
    val address: String?,
    val lat: Double?,
    val lng: Double?
) : Parcelable {
    /**
     * Order must match writeToParcel: timestamp, fuel, address, lat, lng.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    /**
     * timestampUtc is a boxed Long, so writeValue tags it as a long, or as null when it is
     * missing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(timestampUtc)
        parcel.writeValue(fuel)
        parcel.writeString(address)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel finds this companion as the static CREATOR field when it rebuilds a FuelPoint.
     */
    companion object CREATOR : Parcelable.Creator<FuelPoint> {
        override fun createFromParcel(parcel: Parcel): FuelPoint {
            return FuelPoint(parcel)
        }

        override fun newArray(size: Int): Array<FuelPoint?> {
            return arrayOfNulls(size)
        }
    }
}
