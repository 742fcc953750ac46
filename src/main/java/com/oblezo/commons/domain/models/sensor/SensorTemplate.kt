/*
 * Describes a sensor template that can be passed between Android components through a Parcel,
 * where its four fields are written and read back in a fixed order. Besides the `param` object
 * carried in the constructor, it keeps `parameters` as a JSON string. getParameter parses that
 * string on each call with Gson, independently of `param`, and returns null when parsing fails.
 */
package com.oblezo.commons.domain.models.sensor

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.oblezo.commons.utils.SentryHelper

@Keep
data class SensorTemplate(
    val id : Int?,
    val name : String?,
    val parameters : String?,
    val param : SensorParameter?
): Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them, and id goes through readValue
     * so that a null id comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SensorParameter::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(parameters)
        parcel.writeParcelable(param, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SensorTemplate> {
        override fun createFromParcel(parcel: Parcel): SensorTemplate {
            return SensorTemplate(parcel)
        }

        override fun newArray(size: Int): Array<SensorTemplate?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns null for a null or empty string; on malformed JSON it reports the exception through
     * SentryHelper.capture and returns null.
     */
    fun getParameter(): SensorParameter? {
        if (parameters.isNullOrEmpty()) return null
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(parameters, SensorParameter::class.java)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            null
        }
    }
}
