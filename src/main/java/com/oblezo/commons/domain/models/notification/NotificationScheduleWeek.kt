/*
 * Carries an optional array of day values plus start and end times between Android components as a
 * Parcelable, with CREATOR rebuilding each instance through the Parcel constructor.
 */
package com.oblezo.commons.domain.models.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationScheduleWeek(
    val day: IntArray?,
    val timeStart: Int,
    val timeEnd: Int,
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes (day array, timeStart, timeEnd), and a day
     * array written as null comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createIntArray(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntArray(day)
        parcel.writeInt(timeStart)
        parcel.writeInt(timeEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationScheduleWeek> {
        override fun createFromParcel(parcel: Parcel): NotificationScheduleWeek {
            return NotificationScheduleWeek(parcel)
        }

        override fun newArray(size: Int): Array<NotificationScheduleWeek?> {
            return arrayOfNulls(size)
        }
    }
}
