/*
 * Holds one notice with all nullable fields and implements Parcelable so it can be passed between
 * Android components. The secondary constructor reads the fields back in the same order that
 * writeToParcel writes them. The CREATOR companion links the two when Android rebuilds the object.
 */
package com.oblezo.commons.domain.models.notice

import android.os.Parcel
import android.os.Parcelable

data class Notice(
    val id: Int?,
    val title: String?,
    var content: String?,
    val active: Int?,
    val userId: Int?,
    val isPopup: Int?,
    val timeStart: String?,
    val timeEnd: String?,
    val createdAt: String?,
    var markAsRead: Boolean?
) : Parcelable {
    /**
     * The nullable Int and Boolean fields use readValue, which restores null as well as a value.
     * Strings use readString. Changing the order on either side would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * The write order must match the constructor's read order, one field at a time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeValue(active)
        parcel.writeValue(userId)
        parcel.writeValue(isPopup)
        parcel.writeString(timeStart)
        parcel.writeString(timeEnd)
        parcel.writeString(createdAt)
        parcel.writeValue(markAsRead)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel): Notice {
            return Notice(parcel)
        }

        override fun newArray(size: Int): Array<Notice?> {
            return arrayOfNulls(size)
        }
    }
}
