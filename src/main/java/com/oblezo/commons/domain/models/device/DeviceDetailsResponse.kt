/*
 * Wraps a possibly null list of DeviceDetail results together with status, timestamp and message
 * fields.
 */
package com.oblezo.commons.domain.models.device

data class DeviceDetailsResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<DeviceDetail>?,
)
