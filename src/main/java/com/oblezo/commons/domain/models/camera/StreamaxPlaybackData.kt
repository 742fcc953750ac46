/*
 * Pairs an optional error code with an optional list of plain string entries.
 */
package com.oblezo.commons.domain.models.camera

data class StreamaxPlaybackData(

  val errorcode: Int?,
  val data: List<String>?,

)
