/*
 * Response envelope with all fields required; result is a non-null Command list.
 */
package com.oblezo.commons.domain.models.command

data class CommandResponse(
    val status: Int,
    val datetime: String,
    val message: String,
    val messageCode: String,
    val result: List<Command>
)
