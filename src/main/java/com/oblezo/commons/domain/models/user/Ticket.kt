package com.oblezo.commons.domain.models.user

/**
 * A created support ticket; callers only check that one came back.
 */
data class Ticket(
    val id: Int?
)
