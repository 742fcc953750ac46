/*
 * Holds nine nullable integer input readings reported for one device point.
 */
package com.oblezo.commons.domain.models.playback

data class DeviceInputJson(
    val engine: Int?,
    val attach: Int?,
    val air: Int?,
    val acc: Int?,
    val defence: Int?,
    val seatBelt: Int?,
    val simStatus: Int?,
    val door: Int?,
    val ben: Int?
)
