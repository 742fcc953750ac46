package com.oblezo.commons.domain.models.camera

/**
 * Status is non-null; the result carries only the Streamax error code and may be missing.
 */
data class StreamaxResponse(

  val status: Int,
  val datetime: String?,

  val message: String?,
  val messageCode: String?,

  val result: StreamaxData?,


  )
