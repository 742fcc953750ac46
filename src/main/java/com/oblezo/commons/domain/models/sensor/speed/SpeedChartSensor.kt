/*
 * Holds a named speed series with its unit and data-log points, and works out the highest point
 * speed by scanning every point each time it is read.
 */
package com.oblezo.commons.domain.models.sensor.speed

import com.oblezo.commons.domain.models.datalog.DataLogPoint

data class SpeedChartSensor(
    val name: String?,
    val unit: String,
    val details: List<DataLogPoint>?,
) {
    // Never below 0.0; points without a speed count as 0.0
    val maxSpeed: Double
        get() {
            var max = 0.0
            // A null list skips the loop, so the result stays 0.0; for example, speeds 3.5, null
            // and 7.2 give 7.2.
            details?.forEach { point ->
                val speed = point.speed ?: 0.0
                if (speed > max) {
                    max = speed
                }
            }
            return max
        }
}
