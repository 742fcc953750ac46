package com.oblezo.commons.domain.models.notification

/**
 * Envelope for the list of alert types; result may be null.
 */
data class EventTypeListResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<EventType>?
)
