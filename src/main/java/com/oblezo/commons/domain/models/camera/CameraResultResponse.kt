package com.oblezo.commons.domain.models.camera

/**
 * Status is non-null; the camera list may be missing.
 */
data class CameraResultResponse(

  val status: Int,
  val datetime: String?,

  val message: String?,
  val messageCode: String?,

  val result: List<Camera>?,


  )
