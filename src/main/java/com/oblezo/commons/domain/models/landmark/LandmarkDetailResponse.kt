package com.oblezo.commons.domain.models.landmark

/**
 * Envelope for a single landmark; result is null when the response carries none.
 */
data class LandmarkDetailResponse(
    val status: Int? = 200,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: Landmark?
)
