/*
 * Lists the preset date ranges the picker offers, and ties each one to a display string resource,
 * a DateTimeRange from DateTimeHelper and a short dates label built from that range. Nothing is
 * cached: every read of dateTimeRange or datesText calls the helper again, so the result follows
 * the current clock. The value string repeats the constant's name.
 */
package com.oblezo.appbasic.modules.common.dateRangePicker

import com.oblezo.appbasic.R
import com.oblezo.commons.domain.models.datetime.DateTimeRange
import com.oblezo.commons.utils.DateTimeHelper

enum class DateRangeType(val value: String) {
    CUSTOM("CUSTOM"),
    TODAY("TODAY"),
    YESTERDAY("YESTERDAY"),
    LAST_7_DAYS("LAST_7_DAYS"),
    LAST_14_DAYS("LAST_14_DAYS"),
    LAST_30_DAYS("LAST_30_DAYS"),
    THIS_WEEK_FROM_SUNDAY("THIS_WEEK_FROM_SUNDAY"),
    THIS_WEEK_FROM_MONDAY("THIS_WEEK_FROM_MONDAY"),
    LAST_WEEK_MONDAY_SUNDAY("LAST_WEEK_MONDAY_SUNDAY"),
    LAST_WEEK_SUNDAY_SATURDAY("LAST_WEEK_SUNDAY_SATURDAY"),
    THIS_MONTH("THIS_MONTH"),
    LAST_MONTH("LAST_MONTH");

    /**
     * The when is exhaustive with no else branch, so a new constant will not compile until it gets
     * a branch here and in dateTimeRange.
     */
    val nameResourceId: Int
        get() = when (this) {
            CUSTOM -> R.string.date_range_custom
            TODAY -> R.string.date_range_today
            YESTERDAY -> R.string.date_range_yesterday
            LAST_7_DAYS -> R.string.date_range_last_7_days
            LAST_14_DAYS -> R.string.date_range_last_14_days
            LAST_30_DAYS -> R.string.date_range_last_30_days
            THIS_WEEK_FROM_SUNDAY -> R.string.date_range_this_week_from_sunday
            THIS_WEEK_FROM_MONDAY -> R.string.date_range_this_week_from_monday
            LAST_WEEK_MONDAY_SUNDAY -> R.string.date_range_last_week_monday_sunday
            LAST_WEEK_SUNDAY_SATURDAY -> R.string.date_range_last_week_sunday_saturday
            THIS_MONTH -> R.string.date_range_this_month
            LAST_MONTH -> R.string.date_range_last_month
        }

    val dateTimeRange: DateTimeRange
        get() = when (this) {
            // CUSTOM has no range of its own and falls back to today's range, though datesText
            // shows nothing for it.
            CUSTOM -> DateTimeHelper.getTodayRange()
            TODAY -> DateTimeHelper.getTodayRange()
            YESTERDAY -> DateTimeHelper.getYesterdayRange()
            LAST_7_DAYS -> DateTimeHelper.getLast7DaysRange()
            LAST_14_DAYS -> DateTimeHelper.getLast14DaysRange()
            LAST_30_DAYS -> DateTimeHelper.getLast30DaysRange()
            THIS_WEEK_FROM_SUNDAY -> DateTimeHelper.getThisWeekSundayToday()
            THIS_WEEK_FROM_MONDAY -> DateTimeHelper.getThisWeekMondayToday()
            LAST_WEEK_MONDAY_SUNDAY -> DateTimeHelper.getLastWeekMondaySunday()
            LAST_WEEK_SUNDAY_SATURDAY -> DateTimeHelper.getLastWeekSundaySaturday()
            THIS_MONTH -> DateTimeHelper.getThisMonthRange()
            LAST_MONTH -> DateTimeHelper.getLastMonthRange()
        }

    /**
     * Each bound is cut at its first space, keeping only the part before it: a timeFrom of "A
     * 00:00" and a timeTo of "B 23:59" give "A - B". A bound with no space is kept whole, and a
     * null bound becomes empty, which can leave "A - ".
     */
    val datesText: String
        get() =
            when (this) {
                CUSTOM -> ""
                // Single-day ranges show only the start date, and a null timeFrom gives an empty
                // label.
                TODAY, YESTERDAY -> dateTimeRange.timeFrom?.split(" ")?.first() ?: ""
                else -> (dateTimeRange.timeFrom?.split(" ")?.first()
                    ?: "") + " - " + (dateTimeRange.timeTo?.split(" ")?.first()
                    ?: "")
            }
}
