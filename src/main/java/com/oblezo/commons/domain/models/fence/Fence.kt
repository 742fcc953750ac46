package com.oblezo.commons.domain.models.fence

import android.os.Parcel
import android.os.Parcelable

/**
 * A geofence. type is a FenceType.typeName ("circle" or "polygon"; null counts as circle); a
 * circle keeps its centre as the first of points and its radius in metres. ne and sw are the
 * corners of the bounding box.
 */
data class Fence(
    val id: Int? = null,
    var userId: String? = null,
    var name: String? = null,
    var type: String? = null,
    var active: Int? = null,
    var description: String? = null,
    var radius: Double? = null,
    var points: List<GeoPoint>? = null,
    var encodedPoint: String? = null,
    var neLat: Double? = null,
    var neLng: Double? = null,
    var swLat: Double? = null,
    var swLng: Double? = null
) : Parcelable {
    /**
     * Order must match writeToParcel field for field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.createTypedArrayList(GeoPoint),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fence with no id yet keeps a null id through writeValue instead of becoming 0.
        parcel.writeValue(id)
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeValue(active)
        parcel.writeString(description)
        // In metres, and only used when type is "circle" or null. A polygon may carry null here.
        parcel.writeValue(radius)
        // For a circle the first point is the centre, so reordering points changes the centre.
        parcel.writeTypedList(points)
        parcel.writeString(encodedPoint)
        // The bounding box is written as ne lat, ne lng, sw lat, sw lng. All four are Double?, so
        // a swap on one side only compiles and silently moves a corner.
        parcel.writeValue(neLat)
        parcel.writeValue(neLng)
        parcel.writeValue(swLat)
        parcel.writeValue(swLng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fence> {
        override fun createFromParcel(parcel: Parcel): Fence {
            return Fence(parcel)
        }

        override fun newArray(size: Int): Array<Fence?> {
            return arrayOfNulls(size)
        }
    }
}
