/*
 * Reply for a device list: a numeric status, an optional timestamp and message texts, and an
 * optional result holding the devices.
 */
package com.oblezo.commons.domain.models.device

data class DeviceListResponse (
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: DeviceListResult?
)
