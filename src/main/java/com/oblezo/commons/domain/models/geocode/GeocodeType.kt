/*
 * Pairs each geocoding provider with a string code from "0" to "4".
 */
package com.oblezo.commons.domain.models.geocode

enum class GeocodeType(val type: String) {
    GOOGLE("0"),
    MAPBOX("1"),
    NOMINATIM("2"),
    GOONG("3"),
    BAIDU("4")
}
