package com.oblezo.commons.domain.models.datalog

/**
 * Wraps a status code, a timestamp string and message fields around an optional list of device
 * logs.
 */
data class DataLogResponse(
    val status: Int?,
    val datetime: String?="",
    val message: String?="",
    val messageCode: String?="",
    val result: List<DataLogDevice>?
)
