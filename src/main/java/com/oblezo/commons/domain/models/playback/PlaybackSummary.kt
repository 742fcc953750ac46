/*
 * Playback totals: nullable distance, driving time and stop time.
 */
package com.oblezo.commons.domain.models.playback

data class PlaybackSummary(
    val distance: Double?,
    val drivingTime: Long?,
    val stopTime: Long?
)
