/*
 * Holds a range as two nullable time strings plus its DateRangeType name, made Parcelable so it
 * can be passed between Android components.
 */
package com.oblezo.commons.domain.models.datetime

import android.os.Parcel
import android.os.Parcelable

data class DateTimeRange(
    var timeFrom: String?,
    var timeTo: String?,
    var dateRangeType: String?,
) : Parcelable {

    /**
     * Ranges built from just two bounds are tagged as CUSTOM.
     */
    constructor(from: String, to: String) : this(from, to, DateRangeType.CUSTOM.value)

    /**
     * Reads the three strings in the same order writeToParcel writes them, so changing one order
     * without the other swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeFrom)
        parcel.writeString(timeTo)
        parcel.writeString(dateRangeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateTimeRange> {
        override fun createFromParcel(parcel: Parcel): DateTimeRange {
            return DateTimeRange(parcel)
        }

        override fun newArray(size: Int): Array<DateTimeRange?> {
            return arrayOfNulls(size)
        }
    }
}
