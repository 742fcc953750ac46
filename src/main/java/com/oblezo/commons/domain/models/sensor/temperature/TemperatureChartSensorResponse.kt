package com.oblezo.commons.domain.models.sensor.temperature

/**
 * Carries a status, a datetime, message fields and the list of temperature sensors.
 */
data class TemperatureChartSensorResponse(
    val status: Int?,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: List<TemperatureChartSensor>?,
)
