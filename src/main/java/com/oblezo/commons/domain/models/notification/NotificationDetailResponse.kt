/*
 * Response envelope with status fields and a single Notification result.
 */
package com.oblezo.commons.domain.models.notification

data class NotificationDetailResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Notification?
)
