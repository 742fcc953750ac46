/*
 * Turns a Device or a DevicePoint into display values: colour and string resource ids for its
 * status, formatted times, coordinates, battery, speed or duration, and service expiry days. Both
 * input kinds pass through the private ACC and engine checks and then one shared private mapping
 * per resource type, so a status gets the same colour and label whether it comes from a live
 * device or a playback point. Status strings are upper-cased with Locale.ROOT before matching, and
 * missing or unknown statuses fall back to the no-data colour and label. The expiry checks depend
 * on AppState.getServerDate() and ThemeHelper.maximumWarningServiceDates().
 */
package com.oblezo.commons.utils

import android.content.Context
import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.ThemeHelper
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.input.InputType
import com.oblezo.commons.domain.models.playback.DevicePoint
import com.oblezo.commons.domain.models.sensor.Battery
import com.oblezo.commons.log.LogHelper
import java.util.Locale
import java.util.concurrent.TimeUnit

class DeviceHelper {
    companion object {

        /**
         * ACC counts as on when any basic entry has the exact lowercase type "ignition" and value
         * 1. A null basic list gives false.
         */
        private fun isAccOn(device: Device): Boolean {
            val basics = device.basic ?: arrayListOf()
            return basics.any { basic -> basic.type == "ignition" && basic.value == 1 }
        }

        /**
         * The rule is the same as in isAccOn, applied to the "engine" entry. This match is
         * case-sensitive, unlike getEngineisOn, which upper-cases the type.
         */
        private fun isEngineOn(device: Device): Boolean {
            val basics = device.basic ?: arrayListOf()
            return basics.any { basic -> basic.type == "engine" && basic.value == 1 }
        }

        /**
         * For a playback point the flag comes from inputJson. A null inputJson or a null acc gives
         * false, and only the value 1 gives true.
         */
        private fun isAccOn(point: DevicePoint): Boolean {
            return point.inputJson?.acc != null && point.inputJson?.acc == 1
        }

        private fun isEngineOn(point: DevicePoint): Boolean {
            return point.inputJson?.engine != null && point.inputJson?.engine == 1
        }

        fun getStatusColorResourceId(device: Device): Int {
            val isAccOn = isAccOn(device)
            val isEngineOn = isEngineOn(device)
            val status = device.status ?: ""
            return getStatusColorResourceId(status, isAccOn, isEngineOn)
        }

        fun getStatusColorResourceId(point: DevicePoint): Int {
            val isAccOn = isAccOn(point)
            val isEngineOn = isEngineOn(point)
            val status = point.status ?: ""
            return getStatusColorResourceId(status, isAccOn, isEngineOn)
        }

        /**
         * STOP splits on the inputs: with neither ACC nor the engine on it gets the plain stop
         * colour, and otherwise the ignition-on colour. For example, STOP with acc=1 and engine=0
         * gives colorCarStopIgnitionOn. An empty status, which comes from a null field, falls to
         * else and gets colorCarNoData.
         */
        private fun getStatusColorResourceId(
            deviceStatus: String,
            isAccOn: Boolean,
            isEngineOn: Boolean
        ): Int {
            return when (deviceStatus.uppercase(Locale.ROOT)) {
                "RUN" -> R.color.colorCarRun
                "STOP" -> if (!isAccOn && !isEngineOn) R.color.colorCarStop else R.color.colorCarStopIgnitionOn
                "STOP_IGNITION_ON" -> R.color.colorCarStopIgnitionOn
                "INACTIVE" -> R.color.inactive
                "EXPIRED" -> R.color.expired
                "LOST_GPS" -> R.color.colorCarLostGPS
                "LOST_GPRS" -> R.color.colorCarLostGPRS
                "NODATA" -> R.color.colorCarNoData
                "HISTORY_TRANSFER" -> R.color.colorCarHistory
                else -> R.color.colorCarNoData
            }
        }

        /**
         * The heading is reduced by remainder, so 370 gives 10 and a null heading gives 0.
         */
        fun getDirection(device: Device): Int {
            return (device.direction ?: 0) % 360
        }

        /**
         * A null device gives an empty string; otherwise timestampUTC is formatted by
         * DateTimeHelper.
         */
        fun getDateTime(device: Device?): String {
            if (device == null) return ""
            val sinceUTC = device.timestampUTC
            return DateTimeHelper.timeUtcToString(sinceUTC)
        }

        fun getUpdateDateTime(device: Device): String {
            val sinceUTC = device.updatetimeUTC
            return DateTimeHelper.timeUtcToString(sinceUTC)
        }

        /**
         * A null point time is formatted as 0L.
         */
        fun getDateTime(point: DevicePoint): String {
            return DateTimeHelper.timeUtcToString(point.time ?: 0L)
        }

        fun getStatusStringResourceId(device: Device): Int {
            val isAccOn = isAccOn(device)
            val isEngineOn = isEngineOn(device)
            val status = device.status ?: ""
            return getStatusStringResourceId(status, isAccOn, isEngineOn)
        }

        fun getStatusStringResourceId(point: DevicePoint): Int {
            val isAccOn = isAccOn(point)
            val isEngineOn = isEngineOn(point)
            val status = point.status ?: ""
            return getStatusStringResourceId(status, isAccOn, isEngineOn)
        }

        /**
         * Under STOP the engine input takes priority over ACC. Engine on gives stopEngineOn even
         * when ACC is also on, ACC alone gives stopAccOn, and neither gives plain stop. The colour
         * mapping shows the two "on" cases with one colour.
         */
        private fun getStatusStringResourceId(status: String, isAccOn: Boolean, isEngineOn: Boolean): Int {
            return when (status.uppercase(Locale.ROOT)) {
                "RUN" -> R.string.vehicle_status_run
                "STOP" -> if (isEngineOn) R.string.vehicle_status_stopEngineOn
                            else if (isAccOn) R.string.vehicle_status_stopAccOn
                            else R.string.vehicle_status_stop
                "NODATA" -> R.string.vehicle_status_nodata
                "LOST_GPS" -> R.string.vehicle_status_lostGps
                "LOST_GPRS" -> R.string.vehicle_status_lostGprs
                "EXPIRED" -> R.string.vehicle_status_expired
                "HISTORY_TRANSFER" -> R.string.vehicle_status_historyTransfer
                "INACTIVE" -> R.string.vehicle_status_inactive
                else -> R.string.vehicle_status_nodata
            }
        }

        // The pro version reads the ignition input, other versions the engine input
        fun getEngineisOn(device: Device): Boolean {
            val inputState = device.basic ?: arrayListOf()
            val inputType = if (ThemeHelper.isProVersion()) InputType.IGNITION else InputType.ENGINE
            // The type is upper-cased and compared with the enum constant name, so "ignition" and
            // "IGNITION" both match InputType.IGNITION.
            return inputState.firstOrNull { it -> it.type?.uppercase(Locale.ROOT) == inputType.name && it.value == 1 } != null
        }

        /**
         * The getEngineisOn test is repeated inline here, and its result is mapped to the on or
         * off label.
         */
        fun getEngineStatusStringResourceId(device: Device): Int {

            val inputState = device.basic ?: arrayListOf()
            val inputType = if (ThemeHelper.isProVersion()) InputType.IGNITION else InputType.ENGINE
            val isOn =
                inputState.firstOrNull { it -> it.type?.uppercase(Locale.ROOT) == inputType.name && it.value == 1 } != null
            return if (isOn) R.string.common_status_on else R.string.common_status_off
        }

        fun getStatusDuration(device: Device): String {
            return DateTimeHelper.durationFromSeconds(device.statusDuration)
        }

        /**
         * Only the text before the first space is kept; a string with no spaces is returned whole.
         */
        fun getOnlyDate(datetime: String): String {
            val parts = datetime.split(" ")
            return if(parts.isEmpty()) "" else parts.first()
        }

        /**
         * A null device or a null coordinate is treated as 0.0, and zero counts as N and E, so a
         * missing device prints N0.0,E0.0.
         */
        fun getCoordinateString(device: Device?): String {
            var latNumber = device?.lat ?: 0.0
            var lngNumber = device?.lng ?: 0.0
            var latNSString = if (latNumber >= 0.0) "N" else "S"
            var lngEWString = if (lngNumber >= 0.0) "E" else "W"
            return latNSString + latNumber.toString() + "," + lngEWString + lngNumber.toString()
        }

        /**
         * The result is empty when the device or its battery is null or the battery is not
         * available; otherwise it is the percent followed by " %".
         */
        fun getBatteryPercent(device: Device?): String {
            if(device == null) return "";
            val battery: Battery = device.battery ?: return "";
            return if (battery.isAvailable()) "${battery.percent} %" else "";
        }

        fun getSpeedOrDuration(device: Device?): String {
            if (device == null) return ""
            // A null status becomes an empty key, which is not RUN, so it shows the duration in
            // parentheses.
            var statusKey = (device.status ?: "").uppercase(Locale.ROOT);
            // RUN shows the speed in km/h, and any other status shows the status duration in
            // parentheses.
            var speedOrDuration = if (statusKey == "RUN") {
                "${device.speed} km/h"
            } else "("+ getStatusDuration(device)+")"
            // INACTIVE and NODATA show nothing.
            return if (statusKey != "INACTIVE" && statusKey != "NODATA" && statusKey != "INACTIVE") speedOrDuration else "";
        }

        /**
         * The rules match getSpeedOrDuration, but when a context is given the duration uses
         * DateTimeHelper.durationFromSecondsFull instead of the short form. A null device returns
         * an empty string.
         */
        fun getSpeedOrDurationFull(device: Device?, context: Context?): String {
            var speedOrDuration: String = ""
            if (device != null) {
                var statusKey = (device.status ?: "").uppercase(Locale.ROOT);
                speedOrDuration = if (statusKey == "RUN") {
                    "${device.speed} km/h"
                } else {
                    var duration = "("+ getStatusDuration(device)+")";
                    if (context != null) {
                        duration = "("+ DateTimeHelper.durationFromSecondsFull(context, device.statusDuration.toFloat()) +")";
                    }
                    duration
                }
                if (statusKey == "INACTIVE" || statusKey == "NODATA" || statusKey == "INACTIVE") speedOrDuration = "";
            }
            return speedOrDuration
        }

        /**
         * A null or empty expiredAt, or one that fails to parse, yields null.
         */
        fun getServiceRemainingDays(device: Device): Long? {
            val expiredAt = device.expiredAt ?: return null
            if (expiredAt.isEmpty()) return null

            val today = AppState.getServerDate()
            val deviceExpiredAt = DateTimeHelper.toDateUTCFromDateUTCString(expiredAt) ?: return null
            val diff = deviceExpiredAt.time - today.time

            // TimeUnit.convert truncates the millisecond gap toward zero before 1 is added. Expiry
            // 36 hours ahead gives 1+1=2, and expiry 12 hours in the past gives 0+1=1.
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1
        }

        fun isSoonExpired(device: Device): Boolean {
            // When the remaining days are unknown, the fallback is one above the warning maximum,
            // which fails the upper bound, so an unknown expiry never counts as soon expired. With
            // a maximum of 7, remaining days from 0 through 6 return true.
            val remainingDays = DeviceHelper.getServiceRemainingDays(device) ?: (ThemeHelper.maximumWarningServiceDates() + 1L)
            LogHelper.logDebug(javaClass, "isSoonExpired: ${remainingDays}");
            return remainingDays >= 0 && remainingDays < ThemeHelper.maximumWarningServiceDates()
        }
    }
}
