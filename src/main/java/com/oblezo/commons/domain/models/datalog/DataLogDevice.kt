/*
 * Carries one device's detail together with its list of logged points, and lets the pair pass
 * between Android components as a Parcel.
 */
package com.oblezo.commons.domain.models.datalog

import android.os.Parcel
import android.os.Parcelable

import com.oblezo.commons.domain.models.device.DeviceDetail

data class DataLogDevice(
    val device: DeviceDetail?,
    val points: List<DataLogPoint>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DeviceDetail::class.java.classLoader),
        parcel.createTypedArrayList(DataLogPoint)
    ) {
    }

    /**
     * The write order must match the secondary constructor's read order, device first and then the
     * typed point list; swapping either side breaks reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(device, flags)
        parcel.writeTypedList(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataLogDevice> {
        override fun createFromParcel(parcel: Parcel): DataLogDevice {
            return DataLogDevice(parcel)
        }

        override fun newArray(size: Int): Array<DataLogDevice?> {
            return arrayOfNulls(size)
        }
    }
}
