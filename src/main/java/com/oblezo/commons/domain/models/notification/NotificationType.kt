/*
 * Enumerates the notification event kinds, each carrying a lowercase snake_case string in type;
 * every constant's string matches its name letter for letter apart from case.
 */
package com.oblezo.commons.domain.models.notification

enum class NotificationType(val type: String) {
    /**
     * NONE is declared first, so it has ordinal 0 and sorts ahead of every other constant.
     */
    NONE("none"),
    BATTERY_LOW("battery_low"),
    BATTERY_HIGH("battery_high"),
    EXTERNAL_POWER_HIGH("external_power_high"),
    EXTERNAL_POWER_LOW("external_power_low"),
    EXTERNAL_POWER_CUT("external_power_cut"),
    EXTERNAL_POWER_CONNECTED("external_power_connected"),
    SOS("sos"), SHOCK("shock"),
    GEOFENCE_IN("geofence_in"),
    GEOFENCE_OUT("geofence_out"),
    MOVING("moving"),
    DOOR_OPEN("door_open"),
    DOOR_CLOSE("door_close"),
    OVER_SPEED("over_speed"),
    /**
     * OVERSPEED and OVER_SPEED are distinct constants with distinct strings, so matching on type
     * treats the two spellings as different events.
     */
    OVERSPEED("overspeed"),
    STOP_OVERTIME("stop_overtime"),
    VIN_NUMBER_CHANGE("vin_number_change"),
    IGNITION_STOP("ignition_stop"),
    IGNITION_ON("ignition_on"),
    IGNITION_OFF("ignition_off"),
    EXTERNAL_POWER_WEAK("external_power_weak"),
    TURN_ON_ENGINE("turn_on_engine"),
    TURN_OFF_ENGINE("turn_off_engine"),
    SENSOR_MIN("sensor_min"),
    SENSOR_MAX("sensor_max"),
    FUEL_ADD("fuel_add"),
    FUEL_LEAK("fuel_leak"),
    SENSOR_DISCONNECTED("sensor_disconnected"),
    SENSOR_CONNECTED("sensor_connected"),
    ENTER_LOST_GPS("enter_lost_gps"),
    EXIT_LOST_GPS("exit_lost_gps"),
    DEVICE_ONLINE("device_online"),
    DEVICE_OFFLINE("device_offline"),
    DEVICE_EXPIRE("device_expire"),
    UNLOCK_UNAUTHORIZED("unlock_unauthorized"),
    ;


}
