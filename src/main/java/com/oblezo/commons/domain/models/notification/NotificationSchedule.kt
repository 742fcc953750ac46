/*
 * Parcelable notification schedule with an on/off flag, a from/to period and an optional weekly
 * part. writeToParcel and the Parcel constructor must use the same field order: flag, from, to,
 * then weekly.
 */
package com.oblezo.commons.domain.models.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationSchedule(
    var periodActive: Boolean = false,
    var periodFrom: Int,
    var periodTo: Int,
    val weekly: NotificationScheduleWeek?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(NotificationScheduleWeek::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as a byte, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (periodActive) 1 else 0)
        parcel.writeInt(periodFrom)
        parcel.writeInt(periodTo)
        // weekly may be null, in which case readParcelable returns null when the schedule is read
        // back.
        parcel.writeParcelable(weekly, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationSchedule> {
        override fun createFromParcel(parcel: Parcel): NotificationSchedule {
            return NotificationSchedule(parcel)
        }

        override fun newArray(size: Int): Array<NotificationSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
