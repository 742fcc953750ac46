/*
 * Carries the played-back device's driver, sensor templates, icon and imei; every field is
 * nullable, so any may be absent.
 */
package com.oblezo.commons.domain.models.playback

import com.oblezo.commons.domain.models.device.DeviceIcon
import com.oblezo.commons.domain.models.driver.VehicleDriver
import com.oblezo.commons.domain.models.sensor.SensorDetail

data class PlaybackDevice(
    val driver: VehicleDriver?,
    val sensorTemplate: List<SensorDetail>?,
    val icon: DeviceIcon?,
    val imei: String?
)
