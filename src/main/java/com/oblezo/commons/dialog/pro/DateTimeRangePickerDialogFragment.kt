/*
 * Shows a single-choice dialog of every DateRangeType except CUSTOM. The type matching the range
 * passed in the arguments is checked. A tap stores that type's range, closes the dialog and then
 * calls the delegate, so the delegate's later calls to getDateFrom and getDateTo read the new
 * choice. Until a tap, both getters pass null on to DateTimeHelper.
 */
package com.oblezo.commons.dialog.pro

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.oblezo.commons.Constants
import com.oblezo.commons.domain.models.datetime.DateRangeType
import com.oblezo.commons.domain.models.datetime.DateTimeRange
import com.oblezo.commons.utils.DateTimeHelper
import java.util.Calendar

/**
 * Lets the user pick one of the preset ranges of DateRangeType (the range given in the arguments
 * under INTENT_DATETIME_RANGE is checked); the delegate then reads getDateFrom()/getDateTo().
 */
class DateTimeRangePickerDialogFragment : DialogFragment() {

    interface DateTimeRangePickerListener {
        fun onFinishSelectDateTimeRange()
    }

    companion object {
        val TAG: String = DateTimeRangePickerDialogFragment::class.java.simpleName
    }

    private var delegate: DateTimeRangePickerListener? = null
    private var selectedRange: DateTimeRange? = null
    /**
     * The order of this list fixes both the row order and the which index used in the click
     * handler.
     */
    private val rangeTypes = DateRangeType.values().filter { it != DateRangeType.CUSTOM }

    fun setDelegate(listener: DateTimeRangePickerListener) {
        delegate = listener
    }

    fun getDateFrom(): Calendar? = DateTimeHelper.toCalendarFromDateString(selectedRange?.timeFrom)

    fun getDateTo(): Calendar? = DateTimeHelper.toCalendarFromDateString(selectedRange?.timeTo)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null when there are no arguments or no value under INTENT_DATETIME_RANGE.
        val given: DateTimeRange? = arguments?.getParcelable(Constants.INTENT_DATETIME_RANGE)
        val names = rangeTypes.map { getString(it.getNameResourceId()) }.toTypedArray()
        // Gives -1 when no preset's value equals the given type, and the dialog then shows no row
        // checked.
        val checked = rangeTypes.indexOfFirst { it.value == given?.dateRangeType }
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(names, checked) { dialog, which ->
                selectedRange = rangeTypes[which].getDateTimeRange()
                dialog.dismiss()
                // Runs after selectedRange is set, so the getters already return the new dates
                // inside the callback.
                delegate?.onFinishSelectDateTimeRange()
            }
            .create()
    }
}
