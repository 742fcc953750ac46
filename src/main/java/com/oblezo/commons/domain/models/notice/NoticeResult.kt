/*
 * Carries the returned notices plus an optional total record count.
 */
package com.oblezo.commons.domain.models.notice

data class NoticeResult (
    val content: List<Notice>?,
    val totalRecord: Int?
)
