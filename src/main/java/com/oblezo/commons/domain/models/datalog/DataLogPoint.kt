/*
 * Holds one logged sample of a device (position, speed, signal values, voltage, inputs, sensors
 * and timestamps) and flattens it to and from a Parcel. The secondary constructor reads fields in
 * exactly the order writeToParcel writes them, so both must change together.
 */
package com.oblezo.commons.domain.models.datalog

import android.os.Parcel
import android.os.Parcelable

import com.oblezo.commons.domain.models.input.BasicInput
import com.oblezo.commons.domain.models.sensor.Battery
import com.oblezo.commons.domain.models.sensor.Sensor

data class DataLogPoint (
    var address: String?,
    val base: List<BasicInput>?,
    val battery: Battery?,
    val direction:Int?,
    var distance: Double? = 0.0,
    val geofenceId: Int?,
    val gps:Int?,
    val gsm:Int?,
    val lat:Double?,
    val lng:Double?,
    val powerVoltage:Double?,
    val sensor: List<Sensor>?,
    val speed: Double?,
    val time:Long?,
    val updatetimeUTC:Long?,
    val vin:String?,
    val totalDistance: Double? = 0.0
) : Parcelable {
    /**
     * Nullable numbers are read with readValue and a safe cast, so a null written by writeValue
     * comes back as null rather than zero; for example, a missing speed reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(BasicInput),
        parcel.readParcelable(Battery::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.createTypedArrayList(Sensor),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    /**
     * Boxed numbers go through writeValue, which records a type tag so that null survives the
     * round trip. Lists use writeTypedList, which matches createTypedArrayList on the read side
     * and relies on the element type's CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeTypedList(base)
        parcel.writeParcelable(battery, flags)
        parcel.writeValue(direction)
        parcel.writeValue(distance)
        parcel.writeValue(geofenceId)
        parcel.writeValue(gps)
        parcel.writeValue(gsm)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeValue(powerVoltage)
        parcel.writeTypedList(sensor)
        parcel.writeValue(speed)
        parcel.writeValue(time)
        parcel.writeValue(updatetimeUTC)
        parcel.writeString(vin)
        parcel.writeValue(totalDistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataLogPoint> {
        override fun createFromParcel(parcel: Parcel): DataLogPoint {
            return DataLogPoint(parcel)
        }

        override fun newArray(size: Int): Array<DataLogPoint?> {
            return arrayOfNulls(size)
        }
    }
}
