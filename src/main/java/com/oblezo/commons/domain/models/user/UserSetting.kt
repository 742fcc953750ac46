/*
 * Carries a user's setting timestamps and an optional notification setting, and implements
 * Parcelable so it can be written to a Parcel and rebuilt from one.
 */
package com.oblezo.commons.domain.models.user

import android.os.Parcel
import android.os.Parcelable
import com.oblezo.commons.domain.models.notification.NotificationSetting

data class UserSetting(
    val userId: Int,
    val createdAt: String?,
    val updatedAt: String?,
    var notification: NotificationSetting?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; changing only one side breaks
     * decoding.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(NotificationSetting::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // notification may be null; writeParcelable and readParcelable carry a null value through.
        parcel.writeParcelable(notification, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild UserSetting from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserSetting> {
        override fun createFromParcel(parcel: Parcel): UserSetting {
            return UserSetting(parcel)
        }

        override fun newArray(size: Int): Array<UserSetting?> {
            return arrayOfNulls(size)
        }
    }
}
