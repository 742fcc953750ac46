/*
 * A horizontal compound view that shows four device readings: GSM level, satellite count, external
 * power voltage and battery percent. resetUI puts placeholders in all four views. updateUI fills
 * them from a Device, and updateUIWithPoint fills them from a DevicePoint. Both update methods
 * only write values that are present and positive, so a view keeps its old text otherwise, and
 * resetUI has to run first to clear values left from an earlier device. setupUI and
 * setCustomClickListener have empty bodies.
 */
package com.oblezo.appbasic.modules.common.device

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.oblezo.appbasic.databinding.ViewDeviceBaseInfoBinding
import com.oblezo.appbasic.modules.common.dateRangePicker.DatePickerView
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.playback.DevicePoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class DeviceBaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    interface ItemClickListener {
        fun onSearchButtonClick()
        fun onSelectedDateChange(date: Date)
    }

    var binding: ViewDeviceBaseInfoBinding? = null
    private var device: Device? = null

    init {
        // Passing this as the parent attaches the inflated children directly to this LinearLayout.
        binding = ViewDeviceBaseInfoBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        setupUI()
    }

    fun setupUI() {
    }

    fun resetUI() {
        binding?.deviceGSM?.text = "-"
        binding?.deviceSatellite?.text = "-"
        binding?.deviceExtPower?.text = "-"
        // Battery is cleared to empty text while the other three show "-".
        binding?.deviceBattery?.text = ""
    }

    fun setCustomClickListener(itemClickListener: DatePickerView.ItemClickListener?) {
    }

    fun updateUI(device: Device?) {
        // A null device leaves every view unchanged.
        device ?: return

        // Here the GSM level is shown as given, unlike the point path, which rescales it.
        val level = device.gsm?.level ?: 0
        val gpsQuantity = device.gps ?: 0
        val voltage = device.powerVoltage ?: 0.0
        val hasBattery = device.battery?.isAvailable ?: false
        val batteryPercent = device.battery?.percent ?: 0

        // A level of 0 or a missing level does not overwrite the current text.
        if (level > 0) {
            binding?.deviceGSM?.text = "${level}%"
        }

        if (gpsQuantity > 0) {
            binding?.deviceSatellite?.text = gpsQuantity.toString()
        }

        // toString prints every digit, so 12.0 shows as "12.0".
        if (voltage > 0) {
            binding?.deviceExtPower?.text = voltage.toString()
        }

        if (hasBattery) {
            binding?.deviceBattery?.text = "${batteryPercent}%"
        }
    }

    fun updateUIWithPoint(point: DevicePoint?) {
        // A null point leaves every view unchanged.
        point ?: return

        // Scale the raw GSM value (0..31) to a percentage
        val level = (point.gsm ?: 0) * 100/31
        val gpsQuantity = point.gps ?: 0
        val voltage = point.powerVoltage ?: 0.0
        val batteryPercent = point.battery?.percent ?: 0
        val hasBattery = point.battery?.isAvailable ?: false

        if (level > 0) {
            binding?.deviceGSM?.text = "${level}%"
        }

        if (gpsQuantity > 0) {
            binding?.deviceSatellite?.text = gpsQuantity.toString()
        }

        // US symbols make the decimal separator '.', and "#.#" keeps at most one decimal, so 12.46
        // shows as "12.5" and 12.0 shows as "12".
        val format: NumberFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        if (voltage > 0) {
            binding?.deviceExtPower?.text = format.format(voltage)
        }

        // When a battery is available, its percent is shown even if it is 0, giving "0%".
        if (hasBattery) {
            binding?.deviceBattery?.text = "${batteryPercent}%"
        }
    }
}
