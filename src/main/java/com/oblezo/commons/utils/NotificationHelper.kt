/*
 * Maps a notification's event-type string to Android resource ids for a tint color, an icon
 * drawable and a display-name string. Each lookup upper-cases the type, so matching ignores case,
 * and treats a null type as "NONE". A type that matches no branch gets a fallback resource and a
 * debug log line. The functions keep no state, so callers can use any of them alone and in any
 * order. The two string lookups hold the same table, one keyed by a Notification's eventType and
 * one by a NotificationEvent's type.
 */
package com.oblezo.commons.utils

import com.oblezo.commons.R
import com.oblezo.commons.domain.models.notification.Notification
import com.oblezo.commons.domain.models.notification.NotificationEvent
import com.oblezo.commons.log.LogHelper

class NotificationHelper {

    companion object {
        /**
         * Only eight types get a specific color: four get the "on" color and six spellings get the
         * warning color. Every other type takes the else branch, so it logs and returns dark grey.
         * That includes known types such as "BATTERY_LOW" and a null type that became "NONE".
         */
        fun getIconColorByType(notification: Notification) : Int {
            // The substituted value is kept and logged in the fallback, so a null type appears in
            // the log as "NONE" rather than null.
            val eventType = notification.eventType ?: "NONE"
            // For example, "geofence_in" is upper-cased to "GEOFENCE_IN" and returns
            // R.color.notification_on. "overspeed" and "over_speed" both return the warning color.
            val iconColor = when (eventType.uppercase()) {

                "IGNITION_ON",
                "TURN_OFF_ENGINE",
                "EXTERNAL_POWER_CONNECTED",
                "GEOFENCE_IN",
                -> {
                    R.color.notification_on
                }

                "UNLOCK_UNAUTHORIZED",
                "EXTERNAL_POWER_CUT",
                "GEOFENCE_OUT",
                "OVER_SPEED",
                "OVERSPEED",
                "TURN_ON_ENGINE",
                -> {
                    R.color.notification_warning
                }

                else -> {
                    // javaClass here is read inside the companion object, so the log is tagged
                    // with the companion's class.
                    LogHelper.logDebug(javaClass, "Potential Error: iconColor $eventType")
                    R.color.colorDarkGrey
                }
            }
            return iconColor
        }

        /**
         * A null eventType becomes "NONE" and maps to ic_icons8_about without logging. An unknown
         * type returns that same drawable but is logged. Several types share generic drawables:
         * ic_icons8_about for informational types and ic_icons8_medium_risk for risk types.
         */
        fun getIconResourceIdByEventType(notification: Notification) : Int {
            val iconResourceId = when (notification.eventType?.uppercase() ?: "NONE") {
                "EXTERNAL_POWER_CUT" -> R.drawable.ic_icons8_broken_link
                "EXTERNAL_POWER_LOW" -> R.drawable.ic_icons8_medium_risk
                "EXTERNAL_POWER_HIGH" -> R.drawable.ic_icons8_medium_risk
                "EXTERNAL_POWER_CONNECTED" -> R.drawable.link_svgrepo_com
                "EXTERNAL_POWER_WEAK" -> R.drawable.ic_icons8_hibernate
                "OVERSPEED" -> R.drawable.icons8_speed_new
                "OVER_SPEED" -> R.drawable.icons8_speed_new
                "BATTERY_LOW" -> R.drawable.ic_icons8_low_battery
                "BATTERY_HIGH" -> R.drawable.ic_icons8_about
                "SENSOR_DISCONNECTED" -> R.drawable.ic_icons8_medium_risk
                "SENSOR_CONNECTED" -> R.drawable.ic_icons8_about
                "SENSOR_MAX" -> R.drawable.ic_icons8_about
                "SENSOR_MIN" -> R.drawable.ic_icons8_about
                "IGNITION_ON" -> R.drawable.ic_ignition_status
                "IGNITION_STOP" -> R.drawable.ic_icons8_about
                "IGNITION_OFF" -> R.drawable.ic_ignition_status
                "GEOFENCE_IN" -> R.drawable.ic_icons8_import
                "GEOFENCE_OUT" -> R.drawable.ic_icons8_export
                "SOS" -> R.drawable.ic_icons8_medium_risk
                "SHOCK" -> R.drawable.ic_icons8_flash_on
                "DEVICE_ONLINE" -> R.drawable.ic_icons8_about
                "DEVICE_OFFLINE" -> R.drawable.ic_icons8_medium_risk
                "DEVICE_EXPIRE" -> R.drawable.ic_icons8_medium_risk
                "TURN_OFF_ENGINE" -> R.drawable.outline_shield_24
                "TURN_ON_ENGINE" -> R.drawable.outline_shield_24
                "ENTER_LOST_GPS" -> R.drawable.ic_icons8_about
                "MOVING" -> R.drawable.ic_icons8_about
                "EXIT_LOST_GPS" -> R.drawable.ic_icons8_medium_risk
                "DOOR_OPEN" -> R.drawable.ic_icons8_about
                "DOOR_CLOSE" -> R.drawable.ic_icons8_about
                "VIN_NUMBER_CHANGE" -> R.drawable.ic_icons8_about
                "UNLOCK_UNAUTHORIZED" -> R.drawable.outline_lock_open_24
                "NONE" -> R.drawable.ic_icons8_about
                "STOP_OVERTIME" -> R.drawable.ic_icons8_medium_risk
                "FUEL_ADD" -> R.drawable.ic_icons8_about
                "FUEL_LEAK" -> R.drawable.ic_icons8_medium_risk

                else -> {
                    // The raw eventType is logged, not the upper-cased key, so "foo" shows as
                    // "foo". A null type never reaches this branch.
                    LogHelper.logDebug(javaClass, "Potential Error: iconDrawable ${notification.eventType}")
                    R.drawable.ic_icons8_about
                }
            }
            return iconResourceId
        }

        /**
         * Both spellings "OVERSPEED" and "OVER_SPEED" resolve to the same string. An unknown type
         * returns notification_type_none, the same id as "NONE", and differs only in being logged.
         */
        fun getEventTypeStringResourceId(notification: Notification) : Int {
            val stringId = when (notification.eventType?.uppercase() ?: "NONE") {
                "EXTERNAL_POWER_CUT" -> R.string.notification_type_externalPowerCut
                "EXTERNAL_POWER_CONNECTED" -> R.string.notification_type_externalPowerConnected
                "EXTERNAL_POWER_LOW" -> R.string.notification_type_externalPowerLow
                "EXTERNAL_POWER_HIGH" -> R.string.notification_type_externalPowerHigh
                "EXTERNAL_POWER_WEAK" -> R.string.notification_type_externalPowerWeak
                "OVERSPEED" -> R.string.notification_type_overspeed
                "OVER_SPEED" -> R.string.notification_type_overspeed
                "BATTERY_LOW" -> R.string.notification_type_batteryLow
                "BATTERY_HIGH" -> R.string.notification_type_batteryHigh
                "IGNITION_ON" -> R.string.notification_type_ignitionOn
                "IGNITION_STOP" -> R.string.notification_type_ignitionStop
                "IGNITION_OFF" -> R.string.notification_type_ignitionOff
                "GEOFENCE_IN" -> R.string.notification_type_geofeneIn
                "GEOFENCE_OUT" -> R.string.notification_type_geofenceOut
                "FUEL_LEAK" -> R.string.notification_type_fuel_leak
                "FUEL_ADD" -> R.string.notification_type_fuel_add
                "SOS" -> R.string.notification_type_sos
                "DEVICE_EXPIRE" -> R.string.notification_type_device_expired
                "DEVICE_ONLINE" -> R.string.notification_type_device_online
                "DEVICE_OFFLINE" -> R.string.notification_type_device_offline
                "TURN_OFF_ENGINE" -> R.string.notification_type_engineOff
                "TURN_ON_ENGINE" -> R.string.notification_type_engineOn
                "STOP_OVERTIME" -> R.string.notification_type_stopOverTime
                "MOVING" -> R.string.notification_type_moving
                "ENTER_LOST_GPS" -> R.string.notification_type_lost_gps_enter
                "EXIT_LOST_GPS" -> R.string.notification_type_lost_gps_exit
                "SHOCK" -> R.string.notification_type_shock
                "SENSOR_MAX" -> R.string.notification_type_sensor_max
                "SENSOR_MIN" -> R.string.notification_type_sensor_min
                "DOOR_OPEN" -> R.string.notification_type_doorOpen
                "DOOR_CLOSE" -> R.string.notification_type_doorClose
                "UNLOCK_UNAUTHORIZED" -> R.string.notification_type_unauthorized_unlock
                "NONE" -> R.string.notification_type_none
                "SENSOR_CONNECTED" -> R.string.notification_type_sensor_connected
                "SENSOR_DISCONNECTED" -> R.string.notification_type_sensor_disconnected
                "VIN_NUMBER_CHANGE" -> R.string.notification_type_vinNumberChange

                else -> {
                    // The raw, not upper-cased, type is logged so the unexpected value can be seen
                    // as it arrived.
                    LogHelper.logDebug(javaClass, "Potential Error: notificationName ${notification.eventType}")
                    R.string.notification_type_none
                }
            }
            return stringId
        }

        /**
         * Same mapping as the Notification overload, keyed by event.type instead of eventType. A
         * type added to one table must be added to the other or the two will disagree for that
         * type.
         */
        fun getEventTypeStringResourceId(event: NotificationEvent) : Int {
            val stringId = when (event.type?.uppercase() ?: "NONE") {
                "EXTERNAL_POWER_CUT" -> R.string.notification_type_externalPowerCut
                "EXTERNAL_POWER_CONNECTED" -> R.string.notification_type_externalPowerConnected
                "EXTERNAL_POWER_LOW" -> R.string.notification_type_externalPowerLow
                "EXTERNAL_POWER_HIGH" -> R.string.notification_type_externalPowerHigh
                "EXTERNAL_POWER_WEAK" -> R.string.notification_type_externalPowerWeak
                "OVERSPEED" -> R.string.notification_type_overspeed
                "OVER_SPEED" -> R.string.notification_type_overspeed
                "BATTERY_LOW" -> R.string.notification_type_batteryLow
                "BATTERY_HIGH" -> R.string.notification_type_batteryHigh
                "IGNITION_ON" -> R.string.notification_type_ignitionOn
                "IGNITION_STOP" -> R.string.notification_type_ignitionStop
                "IGNITION_OFF" -> R.string.notification_type_ignitionOff
                "GEOFENCE_IN" -> R.string.notification_type_geofeneIn
                "GEOFENCE_OUT" -> R.string.notification_type_geofenceOut
                "FUEL_LEAK" -> R.string.notification_type_fuel_leak
                "FUEL_ADD" -> R.string.notification_type_fuel_add
                "SOS" -> R.string.notification_type_sos
                "DEVICE_EXPIRE" -> R.string.notification_type_device_expired
                "DEVICE_ONLINE" -> R.string.notification_type_device_online
                "DEVICE_OFFLINE" -> R.string.notification_type_device_offline
                "TURN_OFF_ENGINE" -> R.string.notification_type_engineOff
                "TURN_ON_ENGINE" -> R.string.notification_type_engineOn
                "STOP_OVERTIME" -> R.string.notification_type_stopOverTime
                "MOVING" -> R.string.notification_type_moving
                "ENTER_LOST_GPS" -> R.string.notification_type_lost_gps_enter
                "EXIT_LOST_GPS" -> R.string.notification_type_lost_gps_exit
                "SHOCK" -> R.string.notification_type_shock
                "SENSOR_MAX" -> R.string.notification_type_sensor_max
                "SENSOR_MIN" -> R.string.notification_type_sensor_min
                "DOOR_OPEN" -> R.string.notification_type_doorOpen
                "DOOR_CLOSE" -> R.string.notification_type_doorClose
                "UNLOCK_UNAUTHORIZED" -> R.string.notification_type_unauthorized_unlock
                "NONE" -> R.string.notification_type_none
                "SENSOR_CONNECTED" -> R.string.notification_type_sensor_connected
                "SENSOR_DISCONNECTED" -> R.string.notification_type_sensor_disconnected
                "VIN_NUMBER_CHANGE" -> R.string.notification_type_vinNumberChange

                else -> {
                    // The "eventName" prefix tells this overload's fallback apart from the
                    // Notification overload's "notificationName" log.
                    LogHelper.logDebug(javaClass, "Potential Error: eventName ${event.type}")
                    R.string.notification_type_none
                }
            }
            return stringId
        }
    }
}
