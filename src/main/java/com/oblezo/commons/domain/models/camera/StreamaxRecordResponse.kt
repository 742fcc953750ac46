/*
 * Top-level recording envelope with status, timestamp, message fields and an optional nested
 * result.
 */
package com.oblezo.commons.domain.models.camera

data class StreamaxRecordResponse(

  val status: Int,
  val datetime: String?,

  val message: String?,
  val messageCode: String?,

  val result: StreamaxRecordResult?,


  )
