/*
 * Models a named group of devices with nullable metadata fields; only the device list and the
 * isExpanded flag can change after construction.
 */
package com.oblezo.commons.domain.models.devicegroup

import com.oblezo.commons.domain.models.device.Device

data class DeviceGroup(
    val id: String?,
    val userId: String?,
    val userName: String?,
    val isDeleted: Int?,
    val name: String?,
    val totalDevices: String?,
    val updatedAt: String?,
    val createdAt: String?,
    val createdBy: String?,
    var devices: List<Device>,
    var isExpanded: Boolean
) {
    /**
     * Builds a group from just a name and a device list; every other field gets a fixed literal
     * that does not depend on deviceList, and isExpanded starts true.
     */
    constructor(name: String, deviceList: List<Device>) : this(
        id = "1",
        userId = "abc",
        userName = "abc",
        isDeleted = 0,
        name = name,
        totalDevices = "12",
        updatedAt = "",
        createdAt = "",
        createdBy = "",
        devices = deviceList,
        isExpanded  = true
    ) {

    }
    /**
     * Returns "0" when id is null.
     */
    fun getIdStr(): String {
        return id ?: "0"
    }
}
