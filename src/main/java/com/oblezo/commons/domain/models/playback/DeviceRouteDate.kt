/*
 * Holds a nullable time span and its routes, which default to empty.
 */
package com.oblezo.commons.domain.models.playback

data class DeviceRouteDate(
    val timeFrom: String?,
    val timeEnd: String?,
    val routes: List<DeviceRoute> = emptyList()
)
