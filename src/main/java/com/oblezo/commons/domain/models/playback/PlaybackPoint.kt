/*
 * One playback location; isStopPoint defaults to false, and only location can be reassigned.
 */
package com.oblezo.commons.domain.models.playback

data class PlaybackPoint(
    var location: DevicePoint?,
    val isStopPoint: Boolean? = false,
    val stopRoute: DeviceRoute?
)
