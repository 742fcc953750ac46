/*
 * Combines the device, its dated route groups and a summary, all nullable.
 */
package com.oblezo.commons.domain.models.playback

data class PlaybackResult(
    val device: PlaybackDevice?,
    val routes: List<DeviceRouteDate>?,
    val summary: PlaybackSummary?
)
