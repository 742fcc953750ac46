/*
 * Carries a single Fence in result with status, datetime and message fields, where status defaults
 * to 200.
 */
package com.oblezo.commons.domain.models.fence

data class FenceDetailResponse(
    val status: Int? = 200,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: Fence?
)
