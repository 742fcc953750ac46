/*
 * Gson-mapped tracking response whose result is a nullable list of Device objects. It redeclares
 * the BaseAPIResponse envelope fields, including a nullable timestamp, rather than extending that
 * class.
 */
package com.oblezo.commons.domain.models

import com.google.gson.annotations.SerializedName
import com.oblezo.commons.domain.models.device.Device

data class TrackingResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("datetime") val datetime: String? = "",
    @SerializedName("message") val message: String? = "",
    @SerializedName("messageCode") val messageCode: String? = "",
    @SerializedName("result") val result: List<Device>?,
    @SerializedName("timestamp") val timestamp: Long?
)
