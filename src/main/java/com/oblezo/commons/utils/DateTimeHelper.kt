/*
 * Converts epoch-second timestamps, Dates and Calendars to and from formatted strings, turns
 * second counts into short two-unit duration text, and builds named reporting periods as
 * DateTimeRange values. Each range builder starts from the current moment through getDaysAgo,
 * getHoursAgo or Calendar.getInstance in the device default time zone. It formats the chosen days
 * with the shared yyyy-MM-dd formatter and adds 00:00:00 or 23:59:59, so a range covers whole
 * days. Most parsing and formatting methods catch every exception, report it through
 * SentryHelper.capture, and return null, "" or "-" in its place. The companion's public formatter
 * fields are shared across calls, while the private factory functions build a new formatter on
 * each call.
 */
package com.oblezo.commons.utils

import android.annotation.SuppressLint
import android.content.Context
import com.oblezo.commons.R
import com.oblezo.commons.domain.models.datetime.DateTimeRange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class DateTimeHelper {
    companion object {
        /**
         * Joined to a yyyy-MM-dd date to give the inclusive first and last second of a whole day
         * in every day-based range.
         */
        private const val DAY_TIME_START = "00:00:00"
        private const val DAY_TIME_END = "23:59:59"
        private const val PATTERN_DATE_FORMAT_yyyyMMdd = "yyyy-MM-dd"
        private const val PATTERN_DATE_FORMAT_ddMMyyyy = "dd-MM-yyyy"
        private const val TIME_FORMAT_24 = "HH:mm:ss"
        private const val TIME_FORMAT_12 = "hh:mm:ss"

        /**
         * No time zone is set on these shared formatters, so they read and write times in the
         * default zone that applies when they are built.
         */
        val DATE_FORMAT_ddMMyyyy = SimpleDateFormat(PATTERN_DATE_FORMAT_ddMMyyyy, Locale.US)
        val DATE_FORMAT_yyyyMMdd = SimpleDateFormat(PATTERN_DATE_FORMAT_yyyyMMdd, Locale.US)
        val SIMPLE_DATETIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        private val COMPACT_DATETIME_FORMAT = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val SIMPLE_HOUR_MINUTE_FORMAT_24 = SimpleDateFormat("HH:mm", Locale.US)
        val SIMPLE_HOUR_FORMAT_24 = SimpleDateFormat("HH", Locale.US)

        private const val HOUR_MINUTE_FORMAT_24 = "HH:mm"
        private const val HOUR_FORMAT_24 = "HH"
        /**
         * Unit suffixes used only by durationFromSeconds; for example, 3725 seconds becomes "1h
         * 2min".
         */
        private const val SECOND = "s"
        private const val MINUTE = "min"
        private const val HOUR = "h"
        private const val DAY = "d"
        private const val MONTH = "M"
        private const val YEAR = "Y"

        /**
         * Multiplies epoch seconds by 1000 to get Date milliseconds, then formats as dd/MM/yyyy
         * HH:mm:ss in the zone of a fresh Calendar. Null input and any failure both yield "", and
         * a failure is reported first.
         */
        @SuppressLint("SimpleDateFormat")
        fun timeUtcToString(timestamp: Long?): String {
            if (timestamp == null) return ""
            return try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                sdf.timeZone = tz
                sdf.format(Date(timestamp * 1000)).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                ""
            }
        }

        /**
         * Works like timeUtcToString with a yyyy-MM-dd HH:mm:ss pattern, but a failure yields "-".
         */
        @SuppressLint("SimpleDateFormat")
        fun timeUtcToyyyyMMddHHmmssString(timestamp: Long): String {
            return try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.timeZone = tz
                sdf.format(Date(timestamp * 1000)).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                "-"
            }
        }

        /**
         * Gives only the time of day of the timestamp, in the Calendar's default zone. A failure
         * yields "-".
         */
        @SuppressLint("SimpleDateFormat")
        fun timeUtcToHHmmssString(timestamp: Long): String {
            return try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("HH:mm:ss")
                sdf.timeZone = tz
                sdf.format(Date(timestamp * 1000)).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                "-"
            }
        }

        /**
         * Gives only the two-digit 24-hour value. This method has no catch, so an exception
         * reaches the caller.
         */
        @SuppressLint("SimpleDateFormat")
        fun timeUtcToHour24HString(timestamp: Long): String {
            val tz = Calendar.getInstance().timeZone
            val sdf = SimpleDateFormat("HH")
            sdf.timeZone = tz
            return sdf.format(Date(timestamp * 1000)).toString()
        }

        /**
         * Uses the shared SIMPLE_DATETIME_FORMAT, so the output is in the formatter's default
         * zone, not in UTC.
         */
        fun timeUtcToStringForAPI(timestamp: Long): String {
            return SIMPLE_DATETIME_FORMAT.format(Date(timestamp * 1000)).toString()
        }

        /**
         * Converts the Long to Float and uses the Float overload for all the logic.
         */
        fun durationFromSeconds(seconds: Long, default: String = ""): String =
            durationFromSeconds(seconds.toFloat(), default)

        fun durationFromSeconds(seconds: Float, default: String = ""): String {
            // The zero check runs before rounding, so 0.3 passes it, rounds to 0 and prints "0s"
            // instead of the default.
            if (seconds == 0f) return default
            // Taking the absolute value makes a negative duration print the same as a positive
            // one.
            val stdSeconds = seconds.roundToInt().absoluteValue
            val dur_min = stdSeconds / 60
            val dur_hour = stdSeconds / 3600
            // Each unit is derived from the one below it. A month counts as 30 days and a year as
            // 12 such months, which is 360 days.
            val dur_dat = dur_hour / 24
            val dur_month = dur_dat / 30
            val dur_year = dur_month / 12

            val dur_sec = stdSeconds % 60

            // Only the largest non-zero unit and the one below it are shown, with the lower unit
            // taken modulo its size. For example, 90061 s gives dur_hour 25 and dur_dat 1, so the
            // result is "1d 1h" and the minutes are dropped.
            return when {
                dur_year > 0 -> "$dur_year$YEAR ${dur_month % 12}$MONTH"
                dur_month > 0 -> "$dur_month$MONTH ${dur_dat % 30}$DAY"
                dur_dat > 0 -> "$dur_dat$DAY ${dur_hour % 24}$HOUR"
                dur_hour > 0 -> "$dur_hour$HOUR ${dur_min % 60}$MINUTE"
                dur_min > 0 -> "$dur_min$MINUTE ${dur_sec % 60}$SECOND"
                else -> "$dur_sec$SECOND"
            }
        }

        /**
         * Uses the same arithmetic as durationFromSeconds, with localized unit labels from string
         * resources. Only the seconds-only case puts a space before its label.
         */
        fun durationFromSecondsFull(
            context: Context, seconds: Float, default: String = ""
        ): String {
            if (seconds == 0f) return default
            val dur_year_text = context.getString(R.string.common_year)
            val dur_month_text = context.getString(R.string.common_month)
            val dur_date = context.getString(R.string.common_date)
            val dur_hour_text = context.getString(R.string.common_hour)
            val dur_minute = context.getString(R.string.common_minute)
            val dur_second = context.getString(R.string.common_second)

            val stdSeconds = seconds.roundToInt()
                .absoluteValue // Round to int and ensure non-negative
            val dur_min = stdSeconds / 60
            val dur_hour = stdSeconds / 3600
            val dur_dat = dur_hour / 24
            val dur_month = dur_dat / 30
            val dur_year = dur_month / 12

            val dur_sec = stdSeconds % 60

            return when {
                dur_year > 0 -> "$dur_year$dur_year_text ${dur_month % 12}$dur_month_text"
                dur_month > 0 -> "$dur_month$dur_month_text ${dur_dat % 30}$dur_date"
                dur_dat > 0 -> "$dur_dat$dur_date ${dur_hour % 24}$dur_hour_text"
                dur_hour > 0 -> "$dur_hour$dur_hour_text ${dur_min % 60}$dur_minute"
                dur_min > 0 -> "$dur_min$dur_minute ${dur_sec % 60}$dur_second"
                else -> "$dur_sec $dur_second"
            }
        }

        /**
         * Returns the current local date and time as 14 digits with no separators, using the
         * private compact formatter.
         */
        fun getCompactTodayDateTimeString(): String {
            val date = getDaysAgo(0)
            return COMPACT_DATETIME_FORMAT.format(date.time)
        }

        /**
         * Start and end are the first and last second of the current local day, labelled "TODAY".
         */
        fun getTodayRange(): DateTimeRange {
            val date = getDaysAgo(0)
            val todayDate = DATE_FORMAT_yyyyMMdd.format(date.time)
            val start = "$todayDate $DAY_TIME_START"
            val end = "$todayDate $DAY_TIME_END"

            return DateTimeRange(start, end, "TODAY")
        }

        fun getYesterdayRange(): DateTimeRange {
            val date = getDaysAgo(1)
            val yesterdayDate = DATE_FORMAT_yyyyMMdd.format(date)
            val start = "$yesterdayDate $DAY_TIME_START"
            val end = "$yesterdayDate $DAY_TIME_END"

            return DateTimeRange(start, end, "YESTERDAY")
        }

        /**
         * The range runs from the start of the day seven days ago to the end of yesterday, so it
         * covers seven whole days and leaves out today. The 14- and 30-day builders below follow
         * the same pattern.
         */
        fun getLast7DaysRange(): DateTimeRange {
            val date = getDaysAgo(7)
            val previousDays7Date = DATE_FORMAT_yyyyMMdd.format(date)
            val previousYesterdayDate = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(1))
            val start = "$previousDays7Date $DAY_TIME_START"
            val end = "$previousYesterdayDate $DAY_TIME_END"

            return DateTimeRange(start, end, "LAST_7_DAYS")
        }

        fun getLast14DaysRange(): DateTimeRange {
            val date = getDaysAgo(14)
            val previousDays14Date = DATE_FORMAT_yyyyMMdd.format(date)
            val previousYesterdayDate = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(1))
            val start = "$previousDays14Date $DAY_TIME_START"
            val end = "$previousYesterdayDate $DAY_TIME_END"

            return DateTimeRange(start, end, "LAST_14_DAYS")
        }

        fun getLast30DaysRange(): DateTimeRange {
            val date = getDaysAgo(30)
            val previousDays30Date = DATE_FORMAT_yyyyMMdd.format(date)
            val previousYesterdayDate = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(1))
            val start = "$previousDays30Date $DAY_TIME_START"
            val end = "$previousYesterdayDate $DAY_TIME_END"

            return DateTimeRange(start, end, "LAST_30_DAYS")
        }

        /**
         * Setting DAY_OF_WEEK moves the current calendar to the Sunday of its own week. The range
         * then runs from that Sunday up to the end of today.
         */
        fun getThisWeekSundayToday(): DateTimeRange {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.SUNDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            val weekStartDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            val todayDate = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(0))
            val start = "$weekStartDate $DAY_TIME_START"
            val end = "$todayDate $DAY_TIME_END"

            return DateTimeRange(start, end, "LAST_30_DAYS")
        }

        /**
         * Works like the Sunday version, but the week starts on Monday, so the range runs from
         * this week's Monday up to today.
         */
        fun getThisWeekMondayToday(): DateTimeRange {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val weekStartDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            val todayDate = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(0))
            val start = "$weekStartDate $DAY_TIME_START"
            val end = "$todayDate $DAY_TIME_END"

            return DateTimeRange(start, end, "LAST_30_DAYS")
        }

        /**
         * One calendar is changed in place: it first moves to this week's Monday, then back 7
         * days. The start is formatted before the calendar moves forward again.
         */
        fun getLastWeekMondaySunday(): DateTimeRange {
            val cal = Calendar.getInstance()
            cal.firstDayOfWeek = Calendar.MONDAY
            cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            // Add - 7 days to get last week MONDAY
            cal.add(Calendar.DAY_OF_MONTH, -7)
            val startDateStr = DATE_FORMAT_yyyyMMdd.format(cal.time)

            // Adding 6 days moves from last week's Monday to the Sunday that ends that week.
            cal.add(Calendar.DATE, 6)

            val endDateStr = DATE_FORMAT_yyyyMMdd.format(cal.time)
            val start = "$startDateStr $DAY_TIME_START"
            val end = "$endDateStr $DAY_TIME_END"

            return DateTimeRange(start, end, "LAST_WEEK_MONDAY_SUNDAY")
        }

        /**
         * Works like getLastWeekMondaySunday, with Sunday as the first day: it takes last week's
         * Sunday and the Saturday six days later.
         */
        fun getLastWeekSundaySaturday(): DateTimeRange {
            val cal = Calendar.getInstance()
            cal.firstDayOfWeek = Calendar.SUNDAY
            cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            // Add - 7 days to get last week SUNDAY
            cal.add(Calendar.DAY_OF_MONTH, -7)
            val startDateStr = DATE_FORMAT_yyyyMMdd.format(cal.time)
            cal.add(Calendar.DATE, 6)

            val endDateStr = DATE_FORMAT_yyyyMMdd.format(cal.time)
            val start = "$startDateStr $DAY_TIME_START"
            val end = "$endDateStr $DAY_TIME_END"

            return DateTimeRange(start, end, "LAST_WEEK_SUNDAY_SATURDAY")
        }

        /**
         * Runs from day 1 of the current month up to the end of today.
         */
        fun getThisMonthRange(): DateTimeRange {
            val date = getDaysAgo(0)
            val todayDate = DATE_FORMAT_yyyyMMdd.format(date)

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)

            val startDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            val start = "$startDate $DAY_TIME_START"
            val end = "$todayDate $DAY_TIME_END"

            return DateTimeRange(start, end, "THIS_MONTH")
        }

        /**
         * The calendar moves back one month before day 1 is set, and the last day comes from
         * getActualMaximum. For example, a leap-year February ends on the 29th.
         */
        fun getLastMonthRange(): DateTimeRange {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            calendar[Calendar.DAY_OF_MONTH] = 1
            val startDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val endDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)

            val start = "$startDate $DAY_TIME_START"
            val end = "$endDate $DAY_TIME_END"

            return DateTimeRange(start, end, "LAST_MONTH")
        }

        /**
         * Unlike the day ranges, this one keeps exact times to the second, from one hour ago to
         * now, and passes no label.
         */
        fun getLastHourRange(): DateTimeRange {
            val date = getHoursAgo(0)
            val previousDate = getHoursAgo(1)
            val start = SIMPLE_DATETIME_FORMAT.format(previousDate)
            val end = SIMPLE_DATETIME_FORMAT.format(date)

            return DateTimeRange(start, end)
        }

        /**
         * Calendar.add carries the change into the previous day when the hour goes below 0.
         */
        private fun getHoursAgo(hours: Int): Date {
            val date = Calendar.getInstance()
            date.add(Calendar.HOUR_OF_DAY, -hours)
            return date.time
        }

        /**
         * Keeps the current time of day, and Calendar.add carries over month and year boundaries.
         * A value of 0 returns the current moment.
         */
        fun getDaysAgo(daysAgo: Int): Date {
            val date = Calendar.getInstance()
            date.add(Calendar.DAY_OF_YEAR, -daysAgo)
            return date.time
        }

        /**
         * Moves one calendar day forward and keeps the time of day.
         */
        fun getNextDayFromDate(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            return calendar.time
        }

        fun getPreviousDayFromDate(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            return calendar.time
        }

        /**
         * The loop is inclusive, so it returns 366 date strings, from today backwards.
         */
        fun getDatesFromCalender(): ArrayList<String> {
            val dateArr = arrayListOf<String>()

            for (days in 0..365) {
                val date = getDaysAgo(days)
                val dateText = DATE_FORMAT_yyyyMMdd.format(date.time)
                dateArr.add(dateText)
            }

            return dateArr
        }

        fun toCalendarFromDate(date: Date?): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }

        /**
         * The string is parsed with "yyyy-MM-dd HH:mm:ss". A ParseException from bad input is
         * caught and null is returned.
         */
        fun toCalendarFromDateString(date: String?): Calendar? {
            // Null or empty input returns null without reporting anything. A parse failure is
            // reported and also returns null.
            if (date == null || date.isEmpty()) return null
            try {
                val date = SIMPLE_DATETIME_FORMAT.parse(date)
                if (date != null) {
                    val calendar = Calendar.getInstance()
                    calendar?.time = date
                    return calendar
                }
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
            return null
        }

        /**
         * Turns seconds since midnight into today's calendar at that hour and minute, with the
         * seconds set to 0. For example, 3725 becomes 01:02:00.
         */
        fun toCalendarFromHourMinuteSeconds(seconds: Int): Calendar {
            val hour = seconds / 3600
            val minute = (seconds - (hour * 3600)) / 60

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            return calendar
        }

        /**
         * Builds a new UTC formatter on each call, so callers never share its state.
         */
        @SuppressLint("SimpleDateFormat")
        private fun utcDateTimeFormat(): SimpleDateFormat {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf
        }

        /**
         * The local factories use the default locale and default time zone, so output follows the
         * device settings.
         */
        @SuppressLint("SimpleDateFormat")
        private fun localTimeFormat(): SimpleDateFormat {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()
            return sdf
        }

        @SuppressLint("SimpleDateFormat")
        private fun localDateFormat(): SimpleDateFormat {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()
            return sdf
        }

        @SuppressLint("SimpleDateFormat")
        private fun localDateTimeFormat(): SimpleDateFormat {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()
            return sdf
        }

        /**
         * Null input returns null without reporting. A parse failure is reported and returns null.
         */
        fun toDateUTCFromDateUTCString(date: String?): Date? {
            if (date != null) {
                return try {
                    utcDateTimeFormat().parse(date)
                } catch (e: Exception) {
                    SentryHelper.capture(e)
                    null
                }
            }
            return null
        }

        /**
         * Parses the text in the device default zone, not in UTC. Null becomes "", which fails to
         * parse, is reported, and returns null.
         */
        fun toDateLocalFromDateUTCString(date: String?): Date? {
            return try {
                localDateTimeFormat().parse(date.orEmpty())
            } catch (e: Exception) {
                SentryHelper.capture(e)
                null
            }
        }

        /**
         * Pads one-digit hour and minute values, so dateValue "yyyy-MM-dd" with "7" and "5"
         * becomes "... 07:05:00". There is no catch here, so a ParseException reaches the caller.
         */
        fun toDateFromPickerValues(dateValue: String, hourValue: String, minuteValue: String): Date {
            val hour = if (hourValue.length < 2) "0$hourValue" else hourValue
            val minute = if (minuteValue.length < 2) "0$minuteValue" else minuteValue
            val date = "$dateValue $hour:$minute:00"
            return SIMPLE_DATETIME_FORMAT.parse(date)
        }

        /**
         * Null yields "". Otherwise the instant is shown in the device's local zone.
         */
        fun toLocalTimeFromDateUTC(dateUTC: Date?): String {
            return when (dateUTC) {
                null -> ""
                else -> localDateTimeFormat().format(dateUTC)
            }
        }

        fun toLocalTimeHHmmssFromDateUTC(dateUTC: Date?): String {
            return when (dateUTC) {
                null -> ""
                else -> localTimeFormat().format(dateUTC)
            }
        }

        fun toLocalTimeYYYYMMddFromDate(date: Date?): String {
            return when (date) {
                null -> ""
                else -> localDateFormat().format(date)
            }
        }

        /**
         * Reads the text as UTC and shows the same instant in the local zone. For example,
         * 12:00:00 reads as 14:00:00 on a device at UTC+2.
         */
        fun toLocalTimeFromDateUTCString(dateUTCString: String?): String {
            return if (dateUTCString != null) try {
                val dateUTC = utcDateTimeFormat().parse(dateUTCString)
                localDateTimeFormat().format(dateUTC)
            } catch (e: Exception) {
                SentryHelper.capture(e)
                ""
            }
            else ""
        }

        fun toHourMinuteString(calendar: Calendar): String {
            return SIMPLE_HOUR_MINUTE_FORMAT_24.format(calendar.time)
        }

        /**
         * Drops the seconds field, so 01:02:59 gives 3720, and null gives 0.
         */
        fun toSecondsFromHourMinute(calendar: Calendar?): Int {
            return if (calendar != null)
                calendar.get(Calendar.HOUR_OF_DAY) * 3600 + (calendar.get(Calendar.MINUTE) * 60)
            else 0
        }

        /**
         * Keeps the seconds field, so 01:02:59 gives 3779, and null gives 0.
         */
        fun toSecondsFromCalendar(calendar: Calendar?): Int {
            return if (calendar != null)
                calendar.get(Calendar.HOUR_OF_DAY) * 3600 +
                        (calendar.get(Calendar.MINUTE) * 60) +
                        calendar.get(Calendar.SECOND)
            else 0
        }
    }
}
