/*
 * Holds one tracked device's latest state and carries it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the sequence writeToParcel writes
 * them, and CREATOR rebuilds each instance through that constructor. Nullable numbers travel
 * through writeValue and readValue so a null survives the trip, while non-null id, statusDuration
 * and isTrackingOne use fixed-width writes. The nested icon, battery, gsm, driver, fence and
 * geocode objects are written and read with their own Parcelable code.
 */
package com.oblezo.commons.domain.models.device

import android.os.Parcel
import android.os.Parcelable
import com.oblezo.commons.domain.models.driver.VehicleDriver
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.domain.models.input.BasicInput
import com.oblezo.commons.domain.models.sensor.Battery

/**
 * A tracked device as the tracking server reports it (map/tracking). status is a VehicleStatus
 * string in any case; statusDuration is in seconds; timestampUTC and updatetimeUTC are epoch
 * seconds; expiredAt and activeDate are "yyyy-MM-dd HH:mm:ss" in UTC. userId and geocode are not
 * sent by the server: the app stamps them on.
 */
data class Device(
    val id: Int = 0,
    var name: String? = "",
    val imei: String? = "",
    val status: String? = null,
    val type: Int? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val direction: Int? = null,
    val speed: Int? = null,
    val address: String? = "",
    val statusDuration: Float = 0f,
    val timestampUTC: Long? = null,
    val updatetimeUTC: Long? = null,
    val expiredAt: String? = "",
    val activeDate: String? = "",
    val simno: String? = "",
    var numberPlate: String? = "",
    var icon: DeviceIcon? = null,
    val basic: List<BasicInput>? = emptyList(),
    val battery: Battery? = null,
    val defence: Int? = null,
    val powerVoltage: Double? = null,
    val gsm: DeviceGsm? = null,
    val gps: Int? = null,
    val driver: VehicleDriver? = null,
    val geofenceObj: Fence? = null,
    var userId: String? = null,
    var geocode: DeviceGeocode? = null,
    val isTrackingOne: Boolean = false
) : Parcelable {
    /**
     * Reads all 29 fields back in writeToParcel's order. Each readValue result is cast with as?,
     * so a null written by writeValue comes back as null instead of throwing. If a field is added,
     * removed or moved on only one side, every later read lands on the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readFloat(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(DeviceIcon::class.java.classLoader),
        parcel.createTypedArrayList(BasicInput),
        parcel.readParcelable(Battery::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readParcelable(DeviceGsm::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(VehicleDriver::class.java.classLoader),
        parcel.readParcelable(Fence::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(DeviceGeocode::class.java.classLoader),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * createTypedArrayList gives an empty list back where writeTypedList was given null, so a null
     * basic comes back empty after a parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a non-null Int, so it goes out as a plain int with no type tag and is read back
        // with readInt.
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imei)
        parcel.writeString(status)
        // writeValue writes a type tag before the value and a null tag for null. That is why the
        // nullable Int, Double and Long fields use it instead of writeInt or writeDouble.
        parcel.writeValue(type)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeValue(direction)
        parcel.writeValue(speed)
        parcel.writeString(address)
        // statusDuration is a non-null Float, so writeFloat is enough and must pair with readFloat
        // at the same position.
        parcel.writeFloat(statusDuration)
        parcel.writeValue(timestampUTC)
        parcel.writeValue(updatetimeUTC)
        parcel.writeString(expiredAt)
        parcel.writeString(activeDate)
        parcel.writeString(simno)
        parcel.writeString(numberPlate)
        // writeParcelable writes the object's class name and then its contents, or a null marker
        // when icon is null. readParcelable turns that marker back into null.
        parcel.writeParcelable(icon, flags)
        parcel.writeTypedList(basic)
        parcel.writeParcelable(battery, flags)
        parcel.writeValue(defence)
        parcel.writeValue(powerVoltage)
        parcel.writeParcelable(gsm, flags)
        parcel.writeValue(gps)
        parcel.writeParcelable(driver, flags)
        parcel.writeParcelable(geofenceObj, flags)
        parcel.writeString(userId)
        parcel.writeParcelable(geocode, flags)
        // The Boolean is sent as one byte, 1 or 0. The reader counts any non-zero byte as true.
        parcel.writeByte(if (isTrackingOne) 1 else 0)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A device without a SIM number cannot be reached, so its detail screen is refused.
     */
    fun simIsNotValid(): Boolean {
        // isNullOrBlank is true for null, for the default "" and for whitespace such as "  ". Only
        // a SIM number with at least one visible character passes.
        return simno.isNullOrBlank()
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
     * when it rebuilds a Device.
     */
    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(parcel)
        }

        /**
         * Parcel fills this array of nulls itself when it unparcels an array of devices.
         */
        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
