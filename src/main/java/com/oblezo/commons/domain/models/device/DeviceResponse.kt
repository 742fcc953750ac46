/*
 * Single-device reply with the same fields as DeviceListResponse, except that result is one
 * DeviceDetail rather than a list.
 */
package com.oblezo.commons.domain.models.device

data class DeviceResponse (
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: DeviceDetail?
)
