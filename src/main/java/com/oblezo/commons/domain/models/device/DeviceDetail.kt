/*
 * A device record that Android can pass between components as a Parcel. Its fields are written and
 * read back in one fixed order. The parcel constructor and the CREATOR companion rebuild an
 * instance from that order. A short constructor fills only identity and icon fields. hasSensor
 * searches the attached sensor templates by type name.
 */
package com.oblezo.commons.domain.models.device

import android.os.Parcel
import android.os.Parcelable
import com.oblezo.commons.domain.models.input.BasicInput
import com.oblezo.commons.domain.models.sensor.SensorTemplate
import com.oblezo.commons.domain.models.sensor.SensorType
import java.util.Locale

data class DeviceDetail(
    var id: Int = 0,
    var name: String? = "",
    var imei: String? = "",
    var simno: String? = "",
    var numberPlate: String? = "",
    var icon: Int? = null,
    var iconName: String? = "",

    val typeName: String? = "",
    val type: Int? = null,
    val address: String? = "",
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val speed: Int? = 0,
    val activeDate: String? = "",
    val expiredAt: String? = "",
    val basic: List<BasicInput>? = emptyList(),
    val status: String? = null,
    val userId: Int? = null,
    val sensors: List<SensorTemplate>? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both places. Nullable numbers go through readValue, so a
     * null that was written comes back as null rather than zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(BasicInput),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(SensorTemplate)
    ) {
    }

    /**
     * Calls the all-defaults constructor first and then sets five var fields. Every val keeps its
     * default, so basic stays an empty list while sensors, type and userId stay null.
     */
    constructor(
        deviceId: Int,
        name: String?,
        imei: String?,
        iconId: Int?,
        iconName: String?
    ) : this() {
        this.id = deviceId
        this.name = name
        this.imei = imei
        this.icon = iconId
        this.iconName = iconName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imei)
        parcel.writeString(simno)
        parcel.writeString(numberPlate)
        // writeValue is used instead of writeInt so that a null icon survives the round trip;
        // type, lat, lng, speed and userId follow the same pattern.
        parcel.writeValue(icon)
        parcel.writeString(iconName)
        parcel.writeString(typeName)
        parcel.writeValue(type)
        parcel.writeString(address)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeValue(speed)
        parcel.writeString(activeDate)
        parcel.writeString(expiredAt)
        // Parcel.writeTypedList marks a null list, and createTypedArrayList then returns null, so
        // a null basic or sensors list stays null.
        parcel.writeTypedList(basic)
        parcel.writeString(status)
        parcel.writeValue(userId)
        parcel.writeTypedList(sensors)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true at the first template whose typeSensor equals the enum constant's name,
     * ignoring case. Locale.ROOT keeps the case conversion independent of the device locale. A
     * missing parameter or typeSensor becomes "", which matches no constant. A null or empty
     * sensors list gives false.
     */
    fun hasSensor(type:SensorType):Boolean{
        sensors?.forEach { template->
            val matchedSensorType = (template.getParameter()?.typeSensor?:"").uppercase(Locale.ROOT)==type.name.uppercase(Locale.ROOT)
            if(matchedSensorType){
                return true
            }
        }
        return false
    }
    /**
     * The companion must be named CREATOR and implement Parcelable.Creator for Android to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeviceDetail> {
        override fun createFromParcel(parcel: Parcel): DeviceDetail {
            return DeviceDetail(parcel)
        }

        override fun newArray(size: Int): Array<DeviceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
