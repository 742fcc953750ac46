package com.oblezo.commons.domain.models.user

import android.os.Parcel
import android.os.Parcelable

/**
 * A user of the customer tree. type is a UserType code ("1" for a distributor); stockDevice and
 * totalDevice are the device counts shown beside the username.
 */
data class User(
    val id: String? = null,
    val name: String? = null,
    val username: String? = null,
    val type: String? = null,
    val stockDevice: Int? = null,
    val totalDevice: Int? = null
) : Parcelable {
    /**
     * Order must match writeToParcel: id, name, username, type, stockDevice, totalDevice.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a String here. The read side must use readString, not readValue with Int.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(username)
        // type stays a String code such as "1", not an Int.
        parcel.writeString(type)
        // The counts go through writeValue, so a missing count comes back null rather than 0.
        parcel.writeValue(stockDevice)
        parcel.writeValue(totalDevice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
