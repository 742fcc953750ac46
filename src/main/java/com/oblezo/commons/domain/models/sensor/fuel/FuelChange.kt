/*
 * Records one fuel volume change between a start and an end timestamp, together with the position
 * where it happened, an address and the DeviceDetail it belongs to. The address, the sensor and
 * row indices, the isLoadAddress flag and the device are mutable, so they can be filled in after
 * construction. Instances travel through a Parcel using the paired constructor and writeToParcel,
 * and getCoordinate turns the stored position into a map LatLng.
 */
package com.oblezo.commons.domain.models.sensor.fuel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.oblezo.commons.domain.models.device.DeviceDetail

data class FuelChange(
    val startTime : Long?,
    val startVolume : Double?,
    val endTime : Long?,
    val endVolume : Double?,
    val lat : Double?,
    val  totalOffset : Double?,
    var address : String?,
    val lng : Double?,
    val add: Boolean?,
    var sensorIndex : Int?,
    var rowIndex : Int?,
    var isLoadAddress: Boolean? = false,
    var  device : DeviceDetail?
) : Parcelable {
    /**
     * The read order must mirror writeToParcel field by field, and any change to one side has to
     * be made on the other. isLoadAddress takes the parcelled value, which may be null, rather
     * than its false default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(DeviceDetail::class.java.classLoader)
    ) {
    }

    /**
     * writeValue stores a type tag with each boxed value, so null numbers and booleans survive the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(startTime)
        parcel.writeValue(startVolume)
        parcel.writeValue(endTime)
        parcel.writeValue(endVolume)
        parcel.writeValue(lat)
        parcel.writeValue(totalOffset)
        parcel.writeString(address)
        parcel.writeValue(lng)
        parcel.writeValue(add)
        parcel.writeValue(sensorIndex)
        parcel.writeValue(rowIndex)
        parcel.writeValue(isLoadAddress)
        parcel.writeParcelable(device, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelChange> {
        override fun createFromParcel(parcel: Parcel): FuelChange {
            return FuelChange(parcel)
        }

        override fun newArray(size: Int): Array<FuelChange?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * A missing coordinate becomes 0.0, so lat 52.1 with lng null gives LatLng(52.1, 0.0).
     */
    fun getCoordinate(): LatLng {
        return LatLng(lat ?: 0.0,lng ?: 0.0)
    }
}
