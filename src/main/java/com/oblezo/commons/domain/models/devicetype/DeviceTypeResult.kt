package com.oblezo.commons.domain.models.devicetype

/**
 * One page of device types; content is non-null.
 */
data class DeviceTypeResult(
    val content: List<DeviceType>,
    val totalRecord: Int? = 0
)
