/*
 * Carries a tracking reply: status, optional text fields, nullable devices and timestamp.
 */
package com.oblezo.appbasic.modules.tabbar.map

import com.oblezo.commons.domain.models.device.Device

/**
 * Only the three text fields have defaults, all empty strings.
 */
data class TrackingResponse(
    val status: Int,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: List<Device>?,
    val timestamp: Long?
)
