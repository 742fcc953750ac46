/*
 * Enumerates preset date ranges, each with a string value; a constant maps to a string resource
 * for its label and to a DateTimeHelper call that builds its DateTimeRange, and getDatesText turns
 * that range into display text. The range is rebuilt through DateTimeHelper on every call, so
 * nothing is cached here.
 */
package com.oblezo.commons.domain.models.datetime

import com.oblezo.commons.R
import com.oblezo.commons.utils.DateTimeHelper

/**
 * The value string is what DateTimeRange stores in dateRangeType, so changing a value changes what
 * those ranges carry.
 */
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

    fun getNameResourceId(): Int {
        return when (this) {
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
    }

    fun getDateTimeRange(): DateTimeRange {

        return when (this) {
            // CUSTOM yields the same range as TODAY here, while getDatesText still shows nothing
            // for it.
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
    }

    /**
     * Keeps only the text before the first space of each bound, so a bound written as "D T" shows
     * as "D", and a null bound becomes an empty string. TODAY and YESTERDAY show one date, CUSTOM
     * shows an empty string, and every other range shows "start - end".
     */
    fun getDatesText(): String {
        val range = getDateTimeRange()
        val actualStart: String = (range.timeFrom ?: "").split(" ").first()
        val actualEnd: String = (range.timeTo ?: "").split(" ").first()

        return when (this) {
            CUSTOM -> ""
            TODAY, YESTERDAY -> actualStart
            else -> "$actualStart - $actualEnd"
        }
    }
}
