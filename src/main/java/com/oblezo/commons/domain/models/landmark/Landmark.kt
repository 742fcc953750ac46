/*
 * Holds a point of interest and carries it between components as a Parcelable. The Parcel
 * constructor reads the eleven fields in writeToParcel's order, and CREATOR builds each instance
 * through that constructor. Because every field is nullable and goes through writeValue or
 * writeString, nulls survive a round trip.
 */
package com.oblezo.commons.domain.models.landmark

import android.os.Parcel
import android.os.Parcelable

/**
 * A point of interest. poiType is a LandmarkIcon id; active defaults to 1, which is what a new
 * landmark sends.
 */
data class Landmark(
    val id: Int? = null,
    var name: String? = null,
    var poiType: Int? = null,
    val poiTypeName: String? = null,
    val formattedAddress: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    val type: Int? = null,
    var description: String? = null,
    var userId: Int? = null,
    val active: Int? = 1
) : Parcelable {
    /**
     * Order must match writeToParcel field for field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Writes in the same order the Parcel constructor reads, and each nullable Int or Double goes
     * through writeValue so null stays null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(poiType)
        parcel.writeString(poiTypeName)
        parcel.writeString(formattedAddress)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeValue(type)
        parcel.writeString(description)
        parcel.writeValue(userId)
        // A null active comes back as null, not as the default 1. The Parcel constructor passes
        // every argument, so no default applies.
        parcel.writeValue(active)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel finds this companion as the static CREATOR field when it rebuilds a Landmark.
     */
    companion object CREATOR : Parcelable.Creator<Landmark> {
        override fun createFromParcel(parcel: Parcel): Landmark {
            return Landmark(parcel)
        }

        override fun newArray(size: Int): Array<Landmark?> {
            return arrayOfNulls(size)
        }
    }
}
