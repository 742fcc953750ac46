/*
 * Holds one filter's selection flag, device count and matching device list.
 */
package com.oblezo.commons.domain.models.device

data class DeviceFilterItem(
    val filter: DeviceFilter,
    var isSelected: Boolean = false,
    var totalItems: Int = 0,
    var devices: List<Device> = ArrayList()
)
