/*
 * Enumerates device commands, each tied to an Android string resource used as its label.
 */
package com.oblezo.commons.domain.models.command

import com.oblezo.commons.R

/**
 * localeId is an R.string resource id, not a locale; resolve it through a Context to get display
 * text.
 */
enum class CommandType(val localeId: Int) {
    /**
     * These two names match QuickCommand's type strings, so valueOf can map a quick command here.
     */
    TURN_ON_ENGINE(R.string.command_turn_on_engine),
    TURN_OFF_ENGINE(R.string.command_turn_off_engine),

    LOCATION(R.string.command_location),
    TURN_OFF(R.string.command_turn_off),
    RESET(R.string.command_reset),
    VERSION(R.string.command_version),
    /**
     * CHECKSWITCH and CHECK_SWITCH share one label, so two names show the same text.
     */
    CHECKSWITCH(R.string.command_check_switch),
    CHECK_SWITCH(R.string.command_check_switch),
    TRACKING_INTERVAL(R.string.command_tracking_interval),
    ALARM(R.string.command_alarm),
    VIBRATION(R.string.command_vibration),
    UPDATE(R.string.command_update),
    SOS(R.string.command_sos),
    SET_SMS_CENTER(R.string.command_set_sms_center),
    STATIC_TIME_AUTO_LOCK(R.string.command_static_auto_lock),
    STATIC_TIME_AUTO_LOCK_150(R.string.command_static_auto_lock_150),
    STATIC_TIME_AUTO_LOCK_3H(R.string.command_static_auto_lock_3h),
    INFO(R.string.command_info),
    TIME_ZONE(R.string.command_timezone_current),
    SET_TIME_ZONE(R.string.command_timezone_set),
    RESET_FACTORY(R.string.command_reset_factory),
    SET_BAUD_RATE_RS232(R.string.command_set_baud_rate),
    SET_SENSOR_UPDATE_INTERVAL(R.string.command_set_sensor_update_interval),
    READ_PERIPHERAL_STATUS (R.string.command_read_peripheral_status)
}
