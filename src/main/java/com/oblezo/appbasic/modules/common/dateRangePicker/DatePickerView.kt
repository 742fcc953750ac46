/*
 * Horizontal bar that holds a from/to time range, shows its date and its hour-minute span, and
 * moves the range a day forward or back with the next and previous buttons. The range starts as
 * today from 00:00:00 to 23:59:59, and each step shifts both ends and passes the new range to the
 * listener set through setCustomClickListener. Taps on search and on the date area are forwarded
 * to that listener unchanged. Callers read the range back as Calendars or as formatted strings
 * through getCurrentRange.
 */
package com.oblezo.appbasic.modules.common.dateRangePicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ViewDatePickerBinding
import com.oblezo.commons.domain.models.datetime.DateTimeRange
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.SentryHelper
import java.util.Calendar

class DatePickerView : LinearLayout {

    private var dateFrom: Calendar? = null
    private var dateTo: Calendar? = null
    private var date: Calendar? = null
    /**
     * While null, button taps change the range but notify nobody.
     */
    private var mClickListener : ItemClickListener? = null
    var binding: ViewDatePickerBinding? = null


    interface ItemClickListener {
        fun onSelectedDateChange(dateFrom: Calendar?, dateTo:Calendar?)
        fun onSearchButtonClick()
        fun onDateButtonClick()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        binding = ViewDatePickerBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.date_picker_attributes, 0, 0)
            typedArray.recycle()
        }
        setupUI()
    }

    fun setupUI() {
        // This placeholder text is replaced once initDates calls updateUI at the end of setupUI.
        binding?.tvSelectedDate?.text = DateTimeHelper.getTodayRange().timeFrom
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorLighterGrey))
        binding?.btnNext?.setSafeOnClickListener {
            handleDate(true)
        }

        binding?.btnPrevious?.setSafeOnClickListener {
            handleDate(false)
        }

        binding?.btnSearch?.setSafeOnClickListener {
            mClickListener?.onSearchButtonClick()
        }

        binding?.rlSelectedRange?.setSafeOnClickListener {
            mClickListener?.onDateButtonClick()
        }

        initDates()
    }

    /**
     * Only ends that are still null are filled, so a range already set is kept.
     */
    private fun initDates() {
        if (dateFrom == null) {
            dateFrom = Calendar.getInstance()
            dateFrom?.set(Calendar.HOUR_OF_DAY, 0)
            dateFrom?.set(Calendar.MINUTE, 0)
            dateFrom?.set(Calendar.SECOND, 0)
        }
        if (dateTo == null) {
            dateTo = Calendar.getInstance()
            dateTo?.set(Calendar.HOUR_OF_DAY, 23)
            dateTo?.set(Calendar.MINUTE, 59)
            dateTo?.set(Calendar.SECOND, 59)
        }
        updateUI()
    }

    /**
     * Nothing happens unless both ends are set. Calendar.add rolls over months and years, so a
     * range ending on 31 December moves into January.
     */
    private fun handleDate(isIncrease: Boolean) {
        dateFrom?.also {
            dateTo?.also { toDate ->
                if (isIncrease) {
                    it.add(Calendar.DAY_OF_YEAR, 1)
                    toDate.add(Calendar.DAY_OF_YEAR, 1)

                } else {
                    it.add(Calendar.DAY_OF_YEAR, -1)
                    toDate.add(Calendar.DAY_OF_YEAR, -1)
                }
                updateUI()
                // The listener receives the view's own Calendar objects, so changing them changes
                // the view's range.
                mClickListener?.onSelectedDateChange(it, toDate)
            }
        }
    }

    fun updateUI() {
        if (dateFrom != null && dateTo!= null) {
            binding?.tvSelectedDate?.text = DateTimeHelper.DATE_FORMAT_yyyyMMdd.format(dateFrom!!.time)

            var timeFrom = DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24.format(dateFrom!!.time)
            var timeTo = DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24.format(dateTo!!.time)
            // For the initial range this shows "00:00 - 23:59".
            binding?.tvSelectedTime?.text = "$timeFrom - $timeTo"
        }
    }

    /**
     * Returns without changes when from is null, and otherwise keeps the caller's Calendar
     * objects, so later day steps change them in place.
     */
    fun setCurrentDate(from: Calendar?, to: Calendar?) {
        if (from == null || this.dateTo == null)
            return
        this.dateFrom = from
        this.dateTo = to
        updateUI()
    }

    /**
     * Returns an empty string when no start date is set.
     */
    fun getCurrentDateFromStr() : String {

        var rs = ""
        try {
            dateFrom?.also {
                rs = DateTimeHelper.SIMPLE_DATETIME_FORMAT.format(it.time) ?: ""
            }
        } catch (e : Error) {
            SentryHelper.capture(e)
        }
        return rs
    }

    fun getCurrentDateToStr() : String {
        var rs = ""
        // When there is no end date, the formatter throws and the result stays empty.
        try {
            rs = DateTimeHelper.SIMPLE_DATETIME_FORMAT.format(dateTo?.time) ?: ""
        } catch (e : Exception) {
            SentryHelper.capture(e)
        }
        return rs
    }

    /**
     * Either string may be empty when its end is missing or cannot be formatted.
     */
    fun getCurrentRange(): DateTimeRange {
        val timeFrom = getCurrentDateFromStr()
        val timeTo = getCurrentDateToStr()
        return DateTimeRange(timeFrom, timeTo)
    }

    /**
     * Returns the live instance rather than a copy.
     */
    fun getDateFromCalendar () : Calendar? {
        return dateFrom
    }

    fun getDateToCalendar () : Calendar? {
        return dateTo
    }

    /**
     * Passing null removes the listener.
     */
    fun setCustomClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
}
