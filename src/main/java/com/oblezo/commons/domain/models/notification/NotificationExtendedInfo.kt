/*
 * Parcelable wrapper around one nullable name. The Parcel constructor and writeToParcel exchange a
 * single string, and CREATOR builds instances from a Parcel.
 */
package com.oblezo.commons.domain.models.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationExtendedInfo(val name: String?): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * Must stay in step with the Parcel constructor, which reads only this string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationExtendedInfo> {
        override fun createFromParcel(parcel: Parcel): NotificationExtendedInfo {
            return NotificationExtendedInfo(parcel)
        }

        override fun newArray(size: Int): Array<NotificationExtendedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
