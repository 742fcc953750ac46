/*
 * A dialog lets the user choose a time range, either from preset radio choices (today, yesterday,
 * last hour) or by editing start and end timestamps in a separate number-picker dialog. The
 * starting range comes from the arguments under "INTENT_DATETIME_PICKER", or is today's range if
 * that is absent. updateUI parses the range into calendarFrom and calendarTo, the state every
 * other method reads and writes. A preset replaces both calendars and locks the two fields, while
 * any other choice unlocks them so tapping one opens the picker. OK formats both calendars and
 * hands them to the target fragment.
 */
package com.oblezo.commons.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.oblezo.commons.R
import com.oblezo.commons.domain.models.datetime.DateTimeRange
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.utils.DateTimeHelper
import java.util.Calendar

open class DateTimePickerDialogFragment : DialogFragment(), RadioGroup.OnCheckedChangeListener {

    /**
     * Date strings used as the date picker's displayed values; showDialog relies on onCreate
     * having filled this list.
     */
    private var dates: ArrayList<String> = arrayListOf()

    companion object {
        // Cleared in onDestroy, so the next getInstance call after destruction builds a fresh
        // fragment.
        private var instance: DateTimePickerDialogFragment? = null
        val TAG: String = DateTimePickerDialogFragment::class.java.simpleName
        // One shared instance is kept until that fragment is destroyed; repeated calls before then
        // return the same fragment along with its retained fields.
        fun getInstance() = instance ?: DateTimePickerDialogFragment().also {
            instance = it
        }
    }

    lateinit var rbToday: RadioButton
    lateinit var rbYesterday: RadioButton
    lateinit var rbLastHour: RadioButton
    lateinit var rbCustom: RadioButton
    lateinit var etTimeFrom: EditText
    lateinit var etTimeTo: EditText
    lateinit var btnCancel: Button
    lateinit var btnOK: Button
    lateinit var radioGroup: RadioGroup
    /**
     * Last range applied by the arguments, a preset or setRange; sendResult ignores it and reads
     * the two calendars instead.
     */
    private var selectedDateTimeRange: DateTimeRange? = null
    /**
     * updateUI replaces these objects, while the picker dialog changes them in place through their
     * time property.
     */
    private var calendarFrom = Calendar.getInstance()
    private var calendarTo = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dates = DateTimeHelper.getDatesFromCalender()
    }

    override fun onDestroy() {
        // The identity check stops a destroyed fragment from clearing a different fragment that
        // has since become the shared instance.
        if (instance === this) instance = null
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide screen gives 918 px.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corner)
        val view = inflater.inflate(R.layout.fragment_dialog_date_time_picker, container, false)
        rbToday = view.findViewById(R.id.rbToday)
        rbYesterday = view.findViewById(R.id.rbYesterday)
        rbLastHour = view.findViewById(R.id.rbLastHour)
        rbCustom = view.findViewById(R.id.rbCustom)
        etTimeFrom = view.findViewById(R.id.etTimeFrom)
        etTimeTo = view.findViewById(R.id.etTimeTo)
        btnCancel = view.findViewById(R.id.btnCancel)
        btnOK = view.findViewById(R.id.btnOK)
        radioGroup = view.findViewById(R.id.rgRadioButtons)
        // The listener is set before the default check below, so that check runs onCheckedChanged,
        // which disables the fields.
        radioGroup.setOnCheckedChangeListener(this)

        // When a range is supplied, no radio button is checked here, so the fields keep the
        // enabled state the layout gives them.
        selectedDateTimeRange = arguments?.getParcelable("INTENT_DATETIME_PICKER")
        if (selectedDateTimeRange == null) {
            selectedDateTimeRange = DateTimeHelper.getTodayRange()
            radioGroup.check(R.id.rbToday)
        }

        // The assertion holds because the default branch above fills the range when the argument
        // is missing.
        updateUI(selectedDateTimeRange!!)
        setupClickListener()
        return view
    }

    /**
     * Call only after onCreateView, because updateUI writes to the lateinit text fields.
     */
    open fun setRange(range: DateTimeRange) {
        selectedDateTimeRange = range
        updateUI(range)
    }

    private fun setupClickListener() {
        setSafeOnClickListener(btnCancel) {
            dismiss()
        }

        setSafeOnClickListener(btnOK) {
            sendResult()
        }
        setSafeOnClickListener(etTimeFrom) {
            // The current calendar object is passed so the picker opens at its date, hour and
            // minute.
            showDialog(true, calendarFrom)
        }
        setSafeOnClickListener(etTimeTo) {
            showDialog(false, calendarTo)
        }
    }

    private fun showDialog(isFrom: Boolean, currentDateTime: Calendar) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_date_time)

        // Use this dialog's width when it is laid out, otherwise 85% of the screen
        val dialogView: View? = view
        val screenWidth: Int = if (dialogView != null) {
            dialogView.width
        } else {
            (resources.displayMetrics.widthPixels * 0.85).toInt()
        }
        dialog.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)


        val datePicker = dialog.findViewById<NumberPicker>(R.id.datePicker)
        val hourPicker = dialog.findViewById<NumberPicker>(R.id.hourPicker)
        val minutePicker = dialog.findViewById<NumberPicker>(R.id.minutePicker)

        val button = dialog.findViewById<Button>(R.id.btn_yes)
        val btnNo = dialog.findViewById<TextView>(R.id.btn_no)

        datePicker.minValue = 0
        // The date picker opens at the entry matching currentDateTime's day, or at index 0 if
        // no entry matches.
        datePicker.maxValue = dates.size - 1
        // The formatter and displayedValues both map a picker index to the string at that position
        // in dates.
        datePicker.setFormatter { index ->
            dates[index]
        }
        datePicker.displayedValues = dates.toTypedArray()
        // The calendar is formatted the same way as the entries in dates, so the lookup matches on
        // the day alone.
        val currentIndex = dates.indexOf(DateTimeHelper.DATE_FORMAT_yyyyMMdd.format(currentDateTime.time))
        if (currentIndex >= 0) datePicker.value = currentIndex

        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        hourPicker.value = currentDateTime.get(Calendar.HOUR_OF_DAY)

        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        minutePicker.value = currentDateTime.get(Calendar.MINUTE)


        button.setOnClickListener {
            // The date comes back as its displayed string, and hour and minute as plain numbers,
            // for example "7" and "5" for 07:05.
            val dateValue = datePicker.displayedValues[datePicker.value]
            val hourValue = hourPicker.value.toString()
            val minuteValue = minutePicker.value.toString()

            val selectedDate =
                DateTimeHelper.toDateFromPickerValues(dateValue, hourValue, minuteValue)

            if (isFrom) {
                // Only the calendar for the side that was tapped changes, and only that field is
                // refreshed.
                calendarFrom.time = selectedDate
                updateTimeFrom()
            } else {
                calendarTo.time = selectedDate
                updateTimeTo()
            }

            dialog.dismiss()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun sendResult() {
        // With no target fragment, OK does nothing and the dialog stays open.
        if (this.targetFragment == null)
            return
        val sdf = DateTimeHelper.SIMPLE_DATETIME_FORMAT
        val timeFrom = sdf.format(calendarFrom.time)
        val timeTo = sdf.format(calendarTo.time)
        val dateTimeRange = DateTimeRange(timeFrom, timeTo)
        val intent = Intent().putExtra(
            "INTENT_DATETIME_PICKER",
            dateTimeRange
        )
        // The range goes straight to the target with targetRequestCode and RESULT_OK, and the
        // dialog is then dismissed.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The checked id is read back from the group instead of from checkedId, and a
        // non-RadioButton or missing view yields null, which falls to the else branch.
        val selectedRadioButton = radioGroup.findViewById<View>(radioGroup.checkedRadioButtonId)
        val checkedRadioId = (selectedRadioButton as? RadioButton)?.id
        when (checkedRadioId) {
            rbToday.id -> {
                selectedDateTimeRange = DateTimeHelper.getTodayRange()
                toggleDateTimePickers(false)
                updateUI(selectedDateTimeRange)
            }

            rbYesterday.id -> {
                selectedDateTimeRange = DateTimeHelper.getYesterdayRange()
                toggleDateTimePickers(false)
                updateUI(selectedDateTimeRange)
            }

            rbLastHour.id -> {
                selectedDateTimeRange = DateTimeHelper.getLastHourRange()
                toggleDateTimePickers(false)
                updateUI(selectedDateTimeRange)

            }

            else -> {
                // The custom option only unlocks the fields and keeps the current calendars, so
                // the last shown range stays as the starting point.
                toggleDateTimePickers(true)
            }
        }
    }

    private fun updateUI(selectedRange: DateTimeRange?) {
        if (selectedRange == null) return
        val sdf = DateTimeHelper.SIMPLE_DATETIME_FORMAT
        val today = Calendar.getInstance()
        // A string that fails to parse falls back to the current time.
        calendarFrom = DateTimeHelper.toCalendarFromDateString(selectedRange.timeFrom) ?: today
        calendarTo = DateTimeHelper.toCalendarFromDateString(selectedRange.timeTo) ?: today
        etTimeFrom.setText(sdf.format(calendarFrom.time))
        etTimeTo.setText(sdf.format(calendarTo.time))
    }


    private fun updateTimeFrom() {
        val sdf = DateTimeHelper.SIMPLE_DATETIME_FORMAT
        etTimeFrom.setText(sdf.format(calendarFrom.time))
    }

    private fun updateTimeTo() {
        val sdf = DateTimeHelper.SIMPLE_DATETIME_FORMAT
        etTimeTo.setText(sdf.format(calendarTo.time))
    }

    /**
     * Disabled fields cannot be tapped, so the picker dialog opens only while they are enabled.
     */
    private fun toggleDateTimePickers(isShow: Boolean) {
        etTimeFrom.isEnabled = isShow
        etTimeTo.isEnabled = isShow
    }


}
