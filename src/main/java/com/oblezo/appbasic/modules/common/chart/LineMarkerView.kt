/*
 * Chart marker that, when a point is highlighted, shows the entry's value with its unit and, if
 * the entry's data holds a Long, that time as hours, minutes and seconds. The offsets place the
 * marker horizontally centred above the touched point.
 */
package com.oblezo.appbasic.modules.common.chart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.oblezo.appbasic.R
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.SentryHelper
import java.text.DecimalFormat

class LineMarkerView(context: Context?, private val unit : String) : MarkerView(context, R.layout.view_marker_chart) {
    private var tvValue: TextView? = null
    private var tvTime: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        try {
            // The child views are looked up again on each refresh rather than kept from
            // construction.
            tvValue = findViewById(R.id.tvMarkerChartValue)
            tvTime = findViewById(R.id.tvMarkerChartTime)

            // At most one decimal place, with no trailing zero: 12.34 shows as "12.3" and 5.0 as
            // "5".
            val format = DecimalFormat("#.#")
            val value = format.format(e?.getVal())
            // A safe cast, so data that is missing or not a Long gives null and the time text is
            // cleared instead of keeping an older value.
            val time = e?.data as? Long
            tvValue?.text = "$value $unit"
            if (time!= null) {
                tvTime?.text = DateTimeHelper.timeUtcToHHmmssString(time)
            } else {
                tvTime?.text = ""
            }
        } catch (e: Exception) {
            // Failures are only reported, so the marker keeps whatever text it showed before.
            SentryHelper.capture(e)
        }

    }

    override fun getXOffset(xpos: Float): Int {
        // this will center the marker-view horizontally
        return -(width / 2)
    }

    override fun getYOffset(ypos: Float): Int {
        // this will cause the marker-view to be above the selected value
        return -height
    }
}
