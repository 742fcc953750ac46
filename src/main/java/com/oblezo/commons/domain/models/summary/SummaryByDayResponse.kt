/*
 * Wraps a nullable list of SummaryByDay with status, timestamp string, message and message code;
 * no field has a default, so each must be passed, even as null.
 */
package com.oblezo.commons.domain.models.summary

data class SummaryByDayResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<SummaryByDay>?,
)
