/*
 * Top-level playback envelope with status, timestamp, message fields and an optional nested
 * result.
 */
package com.oblezo.commons.domain.models.camera

data class StreamaxPlaybackResponse (

  val status: Int,
  val datetime: String?,

  val message: String?,
  val messageCode: String?,

  val result: StreamaxPlaybackResult?,


  )
