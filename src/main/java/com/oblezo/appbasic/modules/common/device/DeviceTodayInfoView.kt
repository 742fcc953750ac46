/*
 * Horizontal bar that shows a device's last update time and a daily summary: distance in km,
 * driving time and stop time. It inflates its layout into itself when constructed, and callers
 * then push data through updateApiTime and updateUI. A null argument, or a formatted value that
 * comes out empty, leaves the text shown before in place.
 */
package com.oblezo.appbasic.modules.common.device

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewDeviceTodayInfoBinding
import com.oblezo.appbasic.modules.common.dateRangePicker.DatePickerView
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.playback.PlaybackSummary
import com.oblezo.commons.utils.DateTimeHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

class DeviceTodayInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var device: Device? = null
    var binding: ViewDeviceTodayInfoBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated layout directly to this LinearLayout.
        binding = ViewDeviceTodayInfoBinding.inflate(layoutInflater, this)
        orientation = HORIZONTAL
        setupUI()
    }

    /**
     * Setup for view UI
     */
    fun setupUI() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorLighterGrey))
    }

    /**
     * Update UI with apiTime text
     */
    fun updateApiTime(apiTime: String?) {
        if (apiTime == null) return

        // The UTC timestamp string is parsed and then formatted as local HH:mm:ss; an empty result
        // skips the update.
        val dateUTC = DateTimeHelper.toDateUTCFromDateUTCString(apiTime)
        val localTime = DateTimeHelper.toLocalTimeHHmmssFromDateUTC(dateUTC)
        if (localTime.isNotEmpty()) {
            binding?.apply { updatedAt.text = localTime }
        }
    }

    /**
     * Update view UI with summary values
     */
    fun updateUI(summary: PlaybackSummary?) {
        if (summary == null) return

        val distance = summary.distance ?: 0.0
        // Locale.US always gives '.' as the decimal separator, and "#.##" keeps at most two
        // decimals and drops trailing zeros: 12.5 shows as "12.5" and 3.0 as "3".
        val distanceValue = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(distance)

        // A missing time counts as zero seconds before it is formatted.
        val drivingSeconds = summary.drivingTime ?: 0L
        val driving = DateTimeHelper.durationFromSeconds(drivingSeconds)

        val stopSeconds = summary.stopTime ?: 0L
        val stop = DateTimeHelper.durationFromSeconds(stopSeconds)

        binding?.apply {
            todayDistance?.text = "$distanceValue km"
            // An empty duration string leaves the earlier text in place.
            if (driving.isNotEmpty()) todayDriving?.text = driving
            if (stop.isNotEmpty()) todayStop?.text = stop
        }
    }

    // Does nothing
    fun setCustomClickListener(itemClickListener: DatePickerView.ItemClickListener) { }


    interface ItemClickListener {
        fun onSearchButtonClick()
        fun onSelectedDateChange(date: Date)
    }

}
