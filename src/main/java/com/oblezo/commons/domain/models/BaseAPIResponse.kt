/*
 * Gson-mapped envelope for a server response's timestamp, status, datetime, message and
 * messageCode fields. It is open so other response classes can extend it.
 */
package com.oblezo.commons.domain.models

import com.google.gson.annotations.SerializedName

open class BaseAPIResponse(
    @SerializedName("timestamp")
    val timestamp: Long? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("datetime")
    val datetime: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("messageCode")
    val messageCode: String? = ""
)
