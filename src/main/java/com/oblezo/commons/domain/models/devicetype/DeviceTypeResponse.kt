package com.oblezo.commons.domain.models.devicetype

/**
 * result is non-null: a successful response is expected to always carry the content list.
 */
data class DeviceTypeResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: DeviceTypeResult
)
