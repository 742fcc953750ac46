/*
 * A vertical LinearLayout that inflates its own binding and fills its text and icon views either
 * from a live Device or from a playback DevicePoint. updateUI writes the icon, status colour,
 * speed, status, duration, time, driver and defence from a Device, while updateAddress sets the
 * address separately. updateUIWithPoint reuses the status and duration views to show a point's
 * speed and distance. resetUI blanks the text views but leaves the icon and defence text as they
 * were.
 */
package com.oblezo.appbasic.modules.common.device

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewDeviceCommonInfoBinding
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.DeviceIconHelper
import com.oblezo.commons.domain.models.device.VehicleStatus
import com.oblezo.commons.domain.models.playback.DevicePoint
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.DeviceHelper
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

class DeviceCommonInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout's views are attached during construction;
     * every access goes through ?., so a null binding turns each update into a no-op.
     */
    var binding: ViewDeviceCommonInfoBinding? = ViewDeviceCommonInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setupUI()
    }

    fun setupUI() {

    }

    /**
     * A geofence name, when present, replaces the given address, e.g. a device inside a geofence
     * named Depot shows the geo_fence_title string followed by ": Depot".
     */
    fun updateAddress(address: String, currentDevice: Device? = null) {
        var addressText = address
        currentDevice?.geofenceObj?.name?.let {
            addressText = "${context.getString(R.string.geo_fence_title)}: $it"
        }
        binding?.deviceAddress?.text = addressText
        binding?.deviceAddress?.isSelected = true
        binding?.deviceAddress?.singleLine = true
    }

    /**
     * A null device leaves every view unchanged.
     */
    fun updateUI(device: Device?) {
        device?.let {
            val sideIcon = DeviceIconHelper.getSideIconResourceId(it)
            val statusColor = DeviceHelper.getStatusColorResourceId(device)
            val statusDescription = DeviceHelper.getStatusStringResourceId(device)
            val duration = device.statusDuration
            val durationText = DateTimeHelper.durationFromSecondsFull(context, duration)
            val status = device.status ?: ""
            var speedString = ""
            // Status is matched case-insensitively against the enum names, so "run" with speed 42
            // gives "42 km/h"; every other status leaves the speed text empty.
            if (status.uppercase() == VehicleStatus.RUN.name) {
                speedString = "${device.speed} km/h"
            }
            if (status.uppercase() == VehicleStatus.INACTIVE.name || status.uppercase() == VehicleStatus.NODATA.name || status.uppercase() == VehicleStatus.EXPIRED.name) {
                speedString = ""
            }

            this.binding?.deviceIcon?.setImageResource(sideIcon)
            // One status colour tints the icon, the speed text and the status text together.
            this.binding?.deviceIcon?.setColorFilter(ContextCompat.getColor(context, statusColor))
            this.binding?.deviceSpeed?.text = speedString
            this.binding?.deviceSpeed?.textColor = ContextCompat.getColor(context, statusColor)
            this.binding?.deviceStatus?.text = context.getString(statusDescription)
            this.binding?.deviceStatus?.textColor = ContextCompat.getColor(context, statusColor)
            this.binding?.deviceDuration?.text = durationText
            this.binding?.deviceTime?.text = DeviceHelper.getDateTime(device)
            val driver = device.driver

            binding?.tvDriverName?.text = driver?.name ?: context.getString(R.string.common_driver_unknown)

            // A null defence maps to -1 and clears deviceDefence; 1 shows armed, any other
            // value disarmed.
            val defence = device.defence ?: -1
            if (defence != -1) {
                val defenceString = if (defence == 1) {
                    context.getString(R.string.device_input_status_armed)
                } else {
                    context.getString(R.string.device_input_status_disarmed)
                }
                binding?.deviceDefence?.text = defenceString
            } else {
                binding?.deviceDefence?.text = ""
            }
        }
    }

    /**
     * Time and driver fall back to "-" while the other texts become empty.
     */
    fun resetUI() {
        this.binding?.deviceSpeed?.text = ""
        this.binding?.deviceStatus?.text = ""
        this.binding?.deviceDuration?.text = ""
        this.binding?.deviceTime?.text = "-"
        binding?.tvDriverName?.text = "-"
        binding?.deviceAddress?.text = ""
    }

    /**
     * Changes only the icon and leaves the texts and colour filter as they are.
     */
    fun updateIcon(device: Device?) {
        device?.let{
            val sideIcon = DeviceIconHelper.getSideIconResourceId(device)
            this.binding?.deviceIcon?.setImageResource(sideIcon)
        }
    }

    /**
     * A null point leaves every view unchanged.
     */
    fun updateUIWithPoint(point: DevicePoint?) {
        point?.let {

            val distanceVal = point.distance ?: 0.0
            // A speed of 41.6 rounds to "42 km/h", which goes into the status view while the speed
            // view is cleared.
            var speedText = (point.speed ?: 0.0).roundToInt().toString()
            speedText = "$speedText km/h"
            this.binding?.deviceStatus?.text = speedText
            this.binding?.deviceSpeed?.text = ""

            // A distance of 3.5 shows "3.5 km" with at most two decimals and a dot separator from
            // Locale.US; a null or zero distance shows "-".
            if (distanceVal > 0) {
                val distanceFormat =
                    DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                this.binding?.deviceDuration?.text = distanceFormat.format(distanceVal) + " km"
            } else {
                this.binding?.deviceDuration?.text = "-"
            }
            this.binding?.deviceTime?.text = DeviceHelper.getDateTime(it)
            val driver = point.driver
            // Falls back from the driver's name to the driver code, then to the unknown-driver
            // string when both are null or empty.
            var driverName = driver?.name ?: ""
            if (driverName.isEmpty()) {
                driverName = driver?.driverCode ?: ""
            }
            if (driverName.isEmpty()) {
                driverName = context.getString(R.string.common_driver_unknown)
            }
            binding?.tvDriverName?.text = driverName

            // Points carry no defence value here, so any armed or disarmed text left from updateUI
            // is cleared.
            binding?.deviceDefence?.text = ""
        }
    }
}
