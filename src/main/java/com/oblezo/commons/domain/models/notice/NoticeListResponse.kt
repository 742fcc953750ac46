/*
 * Wraps a notice list reply with a status, message fields and an optional result.
 */
package com.oblezo.commons.domain.models.notice

data class NoticeListResponse (
    val status : Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: NoticeResult?
)
