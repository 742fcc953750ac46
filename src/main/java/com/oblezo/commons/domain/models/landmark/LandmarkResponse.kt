/*
 * Wraps one LandmarkResult holding landmarks plus a total, and no field has a default.
 */
package com.oblezo.commons.domain.models.landmark

data class LandmarkResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: LandmarkResult?
)
