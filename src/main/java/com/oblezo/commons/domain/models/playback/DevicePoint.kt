/*
 * Describes one recorded device point with its position, time, speed, signal, power, inputs,
 * sensors and driver, almost all nullable.
 */
package com.oblezo.commons.domain.models.playback

import com.oblezo.commons.domain.models.driver.VehicleDriver
import com.oblezo.commons.domain.models.input.BasicInput
import com.oblezo.commons.domain.models.sensor.Battery
import com.oblezo.commons.domain.models.sensor.Sensor

/**
 * Only address and distance are var, so they can be set after construction; distance and
 * totalDistance default to 0.0 but still accept an explicit null.
 */
data class DevicePoint(
    var address: String?,
    val base: List<BasicInput>?,
    val battery: Battery?,
    val direction: Int?,
    var distance: Double? = 0.0,
    val geofenceId: Int?,
    val gps: Int?,
    val gsm: Int?,
    val lat: Double?,
    val lng: Double?,
    val powerVoltage: Double?,
    val sensors: List<Sensor>?,
    val speed: Double?,
    val time: Long?,
    val updatetimeUTC: Long?,
    val totalDistance: Double? = 0.0,
    val status: String?,
    val inputJson: DeviceInputJson?,
    val driver: VehicleDriver?
)
