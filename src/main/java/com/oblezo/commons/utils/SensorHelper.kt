/*
 * Looks up a sensor's icon by matching its upper-cased type to a SensorType constant name. A null
 * sensor or type becomes "", and valueOf throws for that or for any unmatched name. The exception
 * is reported to Sentry and the OTHER icon is returned.
 */
package com.oblezo.commons.utils

import com.oblezo.commons.domain.models.sensor.Sensor
import com.oblezo.commons.domain.models.sensor.SensorType

class SensorHelper {
    companion object {
        fun getIconResourceId(sensor: Sensor?) : Int {
            try {
                val sensorType = sensor?.type?.uppercase() ?: ""
                return SensorType.valueOf(sensorType).iconResourceId
            } catch (e: Throwable) {
                SentryHelper.capture(e)
                return SensorType.OTHER.iconResourceId
            }
        }
    }
}
