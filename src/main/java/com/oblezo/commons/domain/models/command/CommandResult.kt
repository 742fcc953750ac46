/*
 * Command list plus total count; defaults are an empty list and 0, yet content may be null.
 */
package com.oblezo.commons.domain.models.command

data class CommandResult(
    val content: List<Command>? = emptyList(),
    val totalRecord: Int = 0,
)
