package com.oblezo.commons.domain.models.user

/**
 * Fields of a new support ticket, filled in one by one before the request body is built.
 */
data class TicketDataModel(
    var title: String? = null,
    var content: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var departmentId: Int? = null
)
