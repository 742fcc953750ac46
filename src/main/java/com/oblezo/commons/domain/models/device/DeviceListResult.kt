/*
 * Device list payload; totalRecord is 0 when the constructor is called without it, but it can
 * still be passed as null.
 */
package com.oblezo.commons.domain.models.device

data class DeviceListResult (
    val content: List<DeviceDetail>?,
    val totalRecord: Int? = 0,
)
