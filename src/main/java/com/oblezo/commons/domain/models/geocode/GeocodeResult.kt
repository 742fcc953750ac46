/*
 * Holds the resolved address text, which is empty by default.
 */
package com.oblezo.commons.domain.models.geocode

data class GeocodeResult(
    val address: String = ""
)
