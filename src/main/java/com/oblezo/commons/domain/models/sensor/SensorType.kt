/*
 * Lists sensor kinds, each with a lowercase type name and a drawable icon.
 */
package com.oblezo.commons.domain.models.sensor

import com.oblezo.commons.R

enum class SensorType(val typeName: String) {
    FUEL("fuel"),
    TEMPERATURE("temperature"),
    HUMID("humid"),
    PRESSURE("pressure"),
    OTHER("other");

    val iconResourceId: Int
        get() {
            // The when covers every constant, so adding one requires adding its icon here.
            return when(this) {
                FUEL -> R.drawable.icons8_gas_station
                TEMPERATURE -> R.drawable.icons8_temperature
                HUMID -> R.drawable.icons8_blur
                PRESSURE -> R.drawable.icons8_pressure
                OTHER -> R.drawable.icons8_select
            }
        }
}
