/*
 * Holds a list of fences and a total count, which default to an empty list and zero.
 */
package com.oblezo.commons.domain.models.fence

data class FenceResult(
    val content: List<Fence>? = emptyList(),
    val totalRecord: Int = 0
)
