/*
 * Bundles a notification setting as a Parcelable: an active flag, email and SMS lists, an event
 * list and an optional schedule. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, so any field change means editing both; CREATOR delegates to that
 * constructor.
 */
package com.oblezo.commons.domain.models.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationSetting(
    var active: Boolean,
    var email: List<String>?,
    var events: List<NotificationEvent>?,
    var schedule: NotificationSchedule?,
    val sms: List<String>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(NotificationEvent),
        parcel.readParcelable(NotificationSchedule::class.java.classLoader),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (active) 1 else 0)
        parcel.writeStringList(email)
        parcel.writeTypedList(events)
        parcel.writeParcelable(schedule, flags)
        parcel.writeStringList(sms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationSetting> {
        override fun createFromParcel(parcel: Parcel): NotificationSetting {
            return NotificationSetting(parcel)
        }

        override fun newArray(size: Int): Array<NotificationSetting?> {
            return arrayOfNulls(size)
        }
    }
}
