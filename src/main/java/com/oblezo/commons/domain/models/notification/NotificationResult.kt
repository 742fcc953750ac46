/*
 * A list of notifications plus totalRecord, which default to an empty list and zero.
 */
package com.oblezo.commons.domain.models.notification

data class NotificationResult(
    val content: List<Notification> = emptyList(),
    val totalRecord: Int = 0
)
