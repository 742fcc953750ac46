/*
 * Wraps the optional recording data that sits inside a recording response envelope.
 */
package com.oblezo.commons.domain.models.camera

data class StreamaxRecordResult(

  val data: StreamaxRecordData?,

  )
