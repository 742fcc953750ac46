/*
 * Response envelope with status fields and a NotificationResult holding many notifications.
 */
package com.oblezo.commons.domain.models.notification

data class NotificationResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: NotificationResult?
)
