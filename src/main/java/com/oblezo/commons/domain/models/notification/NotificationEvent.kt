/*
 * Parcelable notification setting that pairs a type with on/off flags for app, email, SMS and
 * Telegram. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor.
 */
package com.oblezo.commons.domain.models.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationEvent(
    val type: String?,
    var app: Boolean? = false,
    var email: Boolean? = false,
    val sms: Boolean? = false,
    val telegram: Boolean? = false
) : Parcelable {
    /**
     * Each flag is read with readValue and cast with as?, so a null written by writeValue comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Uses writeValue rather than writeByte, so nullable flags keep their null.
        parcel.writeValue(app)
        parcel.writeValue(email)
        parcel.writeValue(sms)
        parcel.writeValue(telegram)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationEvent> {
        override fun createFromParcel(parcel: Parcel): NotificationEvent {
            return NotificationEvent(parcel)
        }

        override fun newArray(size: Int): Array<NotificationEvent?> {
            return arrayOfNulls(size)
        }
    }
}
