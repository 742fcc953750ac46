/*
 * Wraps a list of device groups with status and message fields; result may be null.
 */
package com.oblezo.commons.domain.models.devicegroup

data class DeviceGroupResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<DeviceGroup>?
)
