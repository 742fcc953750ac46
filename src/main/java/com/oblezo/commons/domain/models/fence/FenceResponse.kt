/*
 * Wraps a FenceResult with status fields, and only status is non-null.
 */
package com.oblezo.commons.domain.models.fence

data class FenceResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: FenceResult?
)
