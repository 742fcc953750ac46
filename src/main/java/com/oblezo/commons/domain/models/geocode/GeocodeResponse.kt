/*
 * Wraps a GeocodeResult with status fields, all non-null, unlike FenceResponse.
 */
package com.oblezo.commons.domain.models.geocode

data class GeocodeResponse(
    val status: Int,
    val datetime: String,
    val message: String,
    val messageCode: String,
    val result: GeocodeResult
)
