/*
 * Holds landmarks in content with a totalRecord count, defaulting to an empty list and zero.
 */
package com.oblezo.commons.domain.models.landmark

data class LandmarkResult(
    val content: List<Landmark>? = emptyList(),
    val totalRecord: Int = 0
)
