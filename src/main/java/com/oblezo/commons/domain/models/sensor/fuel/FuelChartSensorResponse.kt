/*
 * Wraps the fuel chart list with status and message fields, and the list may be null.
 */
package com.oblezo.commons.domain.models.sensor.fuel

data class FuelChartSensorResponse(
    val status: Int?,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: List<FuelChartSensor>?,
)
