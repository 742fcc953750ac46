/*
 * Pairs an optional error code with an optional list of recording entries.
 */
package com.oblezo.commons.domain.models.camera

data class StreamaxRecordData(

  val errorcode: Int?,
  val data: List<StreamaxRecord>?,

)
