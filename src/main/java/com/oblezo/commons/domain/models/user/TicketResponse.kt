package com.oblezo.commons.domain.models.user

/**
 * Envelope for ticket creation; result is null when no ticket was created.
 */
data class TicketResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Ticket?
)
