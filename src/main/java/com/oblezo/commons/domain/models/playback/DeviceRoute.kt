/*
 * Groups a route's points, empty by default, with its start, end, type, distance, stop index and
 * address-loaded flag.
 */
package com.oblezo.commons.domain.models.playback

data class DeviceRoute(
    val type: String?,
    val points: List<DevicePoint> = emptyList(),
    var start: DevicePoint?,
    val end: DevicePoint?,
    val distance: Double?,
    var stopIndex: Int?,
    var isLoadedAddress: Boolean = false
)
