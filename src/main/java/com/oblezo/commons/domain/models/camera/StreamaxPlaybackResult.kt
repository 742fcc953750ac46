/*
 * Wraps the optional playback data that sits inside a playback response envelope.
 */
package com.oblezo.commons.domain.models.camera

data class StreamaxPlaybackResult(

  val data: StreamaxPlaybackData?,
)
