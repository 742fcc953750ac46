/*
 * Holds one recording entry with channel, file type and start/end timestamps, and derives
 * time-of-day fragments, a duration in seconds and a readable duration string from them.
 */
package com.oblezo.commons.domain.models.camera

import com.oblezo.commons.utils.DateTimeHelper

data class StreamaxRecord(
  val chl: Int?,
  val filetype: Int?,

  /**
   * Datum und Uhrzeit, durch Leerzeichen getrennt
   */
  val starttime: String?,
  val endtime: String?,

  ) {

  /**
   * Zeit-fragment (HH:mm:ss) aus StartTime
   */
  val startHHmmss: String
    get() {
      // Takes the part after the first space; a null value or one without a space gives an empty
      // string.
      return starttime?.split(" ")?.run {
        if (this.size > 1) {
          this[1] // "HH:mm:ss"
        } else {
          ""
        }
      } ?: ""
    }
  val endHHmmss: String
    get() {
      return endtime?.split(" ")?.run {
        if (this.size > 1) {
          this[1] // "HH:mm:ss"
        } else {
          ""
        }
      } ?: ""
    }

  val durationSeconds: Long?
    get() {

      // Yields null as soon as either timestamp cannot be turned into a calendar by the helper.
      val startCalendar = DateTimeHelper
        .toCalendarFromDateString(starttime)
        ?: return null

      val stopCalendar = DateTimeHelper
        .toCalendarFromDateString(endtime)
        ?: return null

      // Integer division drops partial seconds, so a difference of 1999 ms gives 1.
      return (stopCalendar.timeInMillis - startCalendar.timeInMillis) / 1000L

    }
  val durationString: String
    get() {

      // A missing duration and a negative one both render as a dash.
      val totalSeconds = durationSeconds ?: return "-"

      if (totalSeconds < 0) {
        return "-"
      }

      val absSeconds = Math.abs(totalSeconds)
      val minuten     = absSeconds / 60
      val stunden     = absSeconds / 3600 // integer division rounds down: 2.3 gives value 2
      val sekunden    = absSeconds % 60
      // Minutes within the current hour; for 3725 s this gives stunden 1, minuten 62, dauerMinuten
      // 2, sekunden 5, formatted as 01:02:05, while 125 s gives 02:05.
      val dauerMinuten  = minuten - (60 * stunden)

      return if (stunden > 0) {
        String.format("%02d:%02d:%02d", stunden, dauerMinuten, sekunden)
      } else if (minuten > 0) {
        String.format("%02d:%02d", dauerMinuten, sekunden)
      } else {
        String.format("%02d:%02d", dauerMinuten, sekunden)
      }

    }
}
