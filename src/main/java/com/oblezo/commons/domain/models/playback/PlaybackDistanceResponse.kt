/*
 * Response envelope pairing status, time and message fields with a nullable PlaybackDistance
 * result.
 */
package com.oblezo.commons.domain.models.playback

data class PlaybackDistanceResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: PlaybackDistance?
)
