/*
 * Holds a VehicleStatus that must be assigned before it is read.
 */
package com.oblezo.commons.domain.models.sensor

import com.oblezo.commons.domain.models.device.VehicleStatus

class StatusColor {
    lateinit var status: VehicleStatus
}
