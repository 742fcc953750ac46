/*
 * Response wrapper carrying a status code, optional message fields and a single Device result.
 */
package com.oblezo.appbasic.modules.tabbar.map

import com.oblezo.commons.domain.models.device.Device

data class TrackingOneResponse(
        val status: Int,
        val datetime: String? = "",
        val message: String? = "",
        val messageCode: String? = "",
        val result: Device?
)
