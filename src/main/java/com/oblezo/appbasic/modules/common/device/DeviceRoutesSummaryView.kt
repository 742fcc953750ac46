/*
 * A horizontal bar on a light grey background that shows a playback summary's total distance,
 * driving time and stop time. updateUI fills the three fields from a PlaybackSummary, and resetUI
 * puts a dash in each. setCustomClickListener accepts a DatePickerView listener and has an empty
 * body, so it stores nothing.
 */
package com.oblezo.appbasic.modules.common.device

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewDeviceRoutesSummaryBinding
import com.oblezo.appbasic.modules.common.dateRangePicker.DatePickerView
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.playback.PlaybackSummary
import com.oblezo.commons.utils.DateTimeHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.backgroundColor

class DeviceRoutesSummaryView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var device: Device? = null

    //# region Interface to listen events
    interface ItemClickListener {
        fun onSearchButtonClick()
        fun onSelectedDateChange(selectedDate: Date)
    }

    fun setCustomClickListener(itemClickListener: DatePickerView.ItemClickListener?) {
    }
    //# endregion

    var binding: ViewDeviceRoutesSummaryBinding? = null
    init{
        binding = ViewDeviceRoutesSummaryBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        setupUI()
    }

    fun setupUI(){
        this.backgroundColor = ContextCompat.getColor(context, R.color.colorLighterGrey)
    }

    fun updateUI(summary: PlaybackSummary?) {
        // A null summary leaves whatever the fields already show.
        summary ?: return

        // A missing distance is shown as "0 km", and missing times are passed as 0 seconds.
        val totalDistance = summary.distance ?: 0.0
        // US symbols force a period as the decimal separator, and "#.##" keeps at most two
        // decimals and drops trailing zeros: 10.0 gives "10", 3.5 gives "3.5", 12.346 gives
        // "12.35".
        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        val drivingTime = DateTimeHelper.durationFromSeconds(summary.drivingTime ?: 0)
        val stopTime = DateTimeHelper.durationFromSeconds(summary.stopTime ?: 0)
        binding?.totalDistance?.text = "${decimalFormat.format(totalDistance)} km"

        // When the helper returns an empty string, the field keeps its earlier text, for example
        // "-" from resetUI.
        if (drivingTime.isNotEmpty()){
            binding?.totalDriving?.text = "$drivingTime"
        }

        if (stopTime.isNotEmpty()){
            binding?.totalStop?.text = "$stopTime"
        }
    }

    fun resetUI() {
        binding?.totalDistance?.text = "-"
        binding?.totalDriving?.text = "-"
        binding?.totalStop?.text = "-"
    }
}
