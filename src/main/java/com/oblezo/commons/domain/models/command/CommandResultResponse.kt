/*
 * Same envelope shape as CommandResponse, but only status is non-null; result wraps a
 * CommandResult.
 */
package com.oblezo.commons.domain.models.command

data class CommandResultResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: CommandResult?
)
