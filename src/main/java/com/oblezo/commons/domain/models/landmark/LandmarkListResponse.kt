/*
 * Wraps a landmark list directly in result, and only status has no default value.
 */
package com.oblezo.commons.domain.models.landmark

data class LandmarkListResponse(
    val status: Int,
    val datetime: String?="",
    val message: String? = "",
    val messageCode: String?="",
    val result: List<Landmark>? = emptyList()
)
