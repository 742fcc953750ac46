package com.oblezo.commons.domain.models.sensor

/**
 * One entry of a device's sensor template; a Sensor reading is matched to it by id.
 */
data class SensorDetail(
    val id: Int?,
    val name: String?,
    val parameters: SensorParameter?
)
