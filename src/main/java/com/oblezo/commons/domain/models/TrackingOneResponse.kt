/*
 * Gson-mapped tracking response for one Device in result. It repeats the envelope fields of
 * BaseAPIResponse except timestamp, with status non-null, instead of extending it.
 */
package com.oblezo.commons.domain.models

import com.google.gson.annotations.SerializedName
import com.oblezo.commons.domain.models.device.Device

data class TrackingOneResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("datetime") val datetime: String? = "",
    @SerializedName("message") val message: String? = "",
    @SerializedName("messageCode") val messageCode: String? = "",
    @SerializedName("result") val result: Device?,
)
