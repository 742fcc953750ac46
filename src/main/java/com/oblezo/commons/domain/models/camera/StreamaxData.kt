/*
 * Holds only an optional integer error code and no other fields.
 */
package com.oblezo.commons.domain.models.camera

data class StreamaxData(

  val errorcode: Int?,

)
