/*
 * Response envelope in which, unlike the distance response, only datetime is nullable.
 */
package com.oblezo.commons.domain.models.playback

data class PlaybackResponse(
    val status: Int,
    val datetime: String?,
    val message: String,
    val messageCode: String,
    val result: PlaybackResult
)
