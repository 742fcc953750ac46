/*
 * Shows four vehicle inputs (ignition, engine, air conditioning and door) in a horizontal strip,
 * each as a status label plus a tinted icon. updateUI fills it from a device's list of typed basic
 * entries, updateUIWithPoint from the input fields of one playback point, and resetUI returns
 * every row to "-" with a dark grey icon. Both update methods first work out all texts and colors
 * in locals and then write the binding in one pass. An input value of 1 means on or open. A
 * LOST_GPRS status keeps icons dark grey while the text still reads on or open.
 */
package com.oblezo.appbasic.modules.common.device

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewDeviceInputInfoBinding
import com.oblezo.appbasic.modules.common.dateRangePicker.DatePickerView
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.device.VehicleStatus
import com.oblezo.commons.domain.models.playback.DevicePoint
import java.util.Date

class DeviceInputInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // region Variables
    var binding: ViewDeviceInputInfoBinding? = null
    private var device: Device? = null

    interface ItemClickListener {
        fun onSelectedDateChange(date: Date)
        fun onSearchButtonClick()
    }

    fun setupUI() {
    }

    // endregion

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as parent attaches the inflated layout straight into this view, and binding
        // is set before any update method can run.
        binding = ViewDeviceInputInfoBinding.inflate(inflater, this)
        orientation = HORIZONTAL
        setupUI()
    }

    fun setCustomClickListener(itemClickListener: DatePickerView.ItemClickListener?) {}

    /**
     * Gives the same state updateUI starts from for inputs it finds no entry for: "-" text and a
     * dark grey tint on all four rows.
     */
    fun resetUI() {
        binding?.apply {
            deviceIgnition.text = "-"
            ivIgnition.setColorFilter(ContextCompat.getColor(context, R.color.colorDarkGrey))
            deviceEngine.text = "-"
            ivEngine.setColorFilter(ContextCompat.getColor(context, R.color.colorDarkGrey))
            deviceAirConditioner.text = "-"
            ivAirConditioner.setColorFilter(ContextCompat.getColor(context, R.color.colorDarkGrey))
            deviceDoor.text = "-"
            ivDoor.setColorFilter(ContextCompat.getColor(context, R.color.colorDarkGrey))
        }
    }

    /**
     * Leaves the current display untouched when device is null, or its basic list is null or
     * empty. Strings and colors come from the context argument, which inside the apply block below
     * shadows the view's own context.
     */
    fun updateUI(context: Context, device: Device?) {
        if (device == null) return
        val basicList = device.basic
        if (basicList == null) return
        // ifEmpty is inline, so this return leaves updateUI itself and not just the lambda.
        basicList.ifEmpty {
            return
        }

        // Only the device status is uppercased, so "lost_gprs" matches the enum name LOST_GPRS; a
        // null status gives false.
        val deviceIsLost = (device.status?.uppercase() == VehicleStatus.LOST_GPRS.name)

        // An input with no matching entry keeps "-" and dark grey, while updateUIWithPoint always
        // shows on/off or open/closed.
        var ignitionText = "-"
        var engineText = "-"
        var airConditionerText = "-"
        var doorText = "-"

        var ignitionIconColor = R.color.colorDarkGrey
        var engineIconColor = R.color.colorDarkGrey
        var airConditionerIconColor = R.color.colorDarkGrey
        var doorIconColor = R.color.colorDarkGrey

        // Entries are read in list order, so if a type appears twice the later entry wins. Types
        // other than the four exact, case-sensitive strings are skipped. Any value other than 1
        // counts as off or closed; the icon keeps dark grey in that case.
        for (item in basicList) {
            if (item.type == "ignition") {
                if (item.value == 1) {
                    ignitionText = context.getString(R.string.common_status_on)
                    ignitionIconColor =
                        if (deviceIsLost) R.color.colorDarkGrey else R.color.input_status_on
                } else {
                    ignitionText = context.getString(R.string.common_status_off)
                }
            } else if (item.type == "engine") {
                if (item.value == 1) {
                    engineText = context.getString(R.string.common_status_on)
                    engineIconColor =
                        if (deviceIsLost) R.color.colorDarkGrey else R.color.input_status_on
                } else {
                    engineText = context.getString(R.string.common_status_off)
                }
            } else if (item.type == "air") {
                if (item.value == 1) {
                    airConditionerText = context.getString(R.string.common_status_on)
                    airConditionerIconColor =
                        if (deviceIsLost) R.color.colorDarkGrey else R.color.input_status_on
                } else {
                    airConditionerText = context.getString(R.string.common_status_off)
                }
            } else if (item.type == "door") {
                if (item.value == 1) {
                    // The door uses open/closed wording instead of on/off, but the same on color
                    // when open.
                    doorText = context.getString(R.string.common_status_open)
                    doorIconColor =
                        if (deviceIsLost) R.color.colorDarkGrey else R.color.input_status_on
                } else {
                    doorText = context.getString(R.string.common_status_closed)
                }
            }
        }
        binding?.apply {
            deviceIgnition.text = ignitionText
            ivIgnition.setColorFilter(ContextCompat.getColor(context, ignitionIconColor))
            deviceEngine.text = engineText
            ivEngine.setColorFilter(ContextCompat.getColor(context, engineIconColor))
            deviceAirConditioner.text = airConditionerText
            ivAirConditioner.setColorFilter(
                ContextCompat.getColor(
                    context, airConditionerIconColor
                )
            )
            deviceDoor.text = doorText
            ivDoor.setColorFilter(ContextCompat.getColor(context, doorIconColor))
        }
    }

    /**
     * Returns early when point or its inputJson is null. Otherwise it writes all four rows, since
     * every text is assigned in both branches of its if.
     */
    fun updateUIWithPoint(point: DevicePoint?) {
        if (point == null) return
        val inputJson = point.inputJson ?: return
        var ignitionText: String
        var engineText: String
        var airText: String
        var doorText: String

        var ignitionIconColor: Int = R.color.colorDarkGrey
        var engineIconColor: Int = R.color.colorDarkGrey
        var airIconColor: Int = R.color.colorDarkGrey
        var doorIconColor: Int = R.color.colorDarkGrey

        // The lost check uses the point's own status, so a replayed point can grey out icons
        // independently of the device's current status.
        val deviceIsLost = (point.status?.uppercase() == VehicleStatus.LOST_GPRS.name)

        // The acc field drives the ignition row. For example, acc 1 with status "LOST_GPRS" shows
        // the on text but leaves the icon dark grey.
        if (inputJson.acc == 1) {
            ignitionText = context.getString(R.string.common_status_on)
            if (!deviceIsLost) {
                ignitionIconColor = R.color.input_status_on
            }
        } else {
            ignitionText = context.getString(R.string.common_status_off)
        }

        if (inputJson.engine == 1) {
            engineText = context.getString(R.string.common_status_on)
            if (!deviceIsLost) {
                engineIconColor = R.color.input_status_on
            }
        } else {
            engineText = context.getString(R.string.common_status_off)
        }

        if (inputJson.air == 1) {
            airText = context.getString(R.string.common_status_on)
            if (!deviceIsLost) {
                airIconColor = R.color.input_status_on
            }
        } else {
            airText = context.getString(R.string.common_status_off)
        }

        if (inputJson.door == 1) {
            doorText = context.getString(R.string.common_status_open)
            if (!deviceIsLost) {
                doorIconColor = R.color.input_status_on
            }
        } else {
            doorText = context.getString(R.string.common_status_closed)
        }

        // Here context is the view's own, because this method takes no context parameter.
        binding?.apply {
            deviceIgnition.text = ignitionText
            ivIgnition.setColorFilter(ContextCompat.getColor(context, ignitionIconColor))
            deviceEngine.text = engineText
            ivEngine.setColorFilter(ContextCompat.getColor(context, engineIconColor))
            deviceAirConditioner.text = airText
            ivAirConditioner.setColorFilter(ContextCompat.getColor(context, airIconColor))
            deviceDoor.text = doorText
            ivDoor.setColorFilter(ContextCompat.getColor(context, doorIconColor))
        }
    }

}
