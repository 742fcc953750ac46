/*
 * Wraps one nullable distance, used as PlaybackDistanceResponse's result.
 */
package com.oblezo.commons.domain.models.playback

data class PlaybackDistance(val distance: Double?)
