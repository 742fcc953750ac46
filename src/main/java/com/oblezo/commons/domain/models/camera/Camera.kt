package com.oblezo.commons.domain.models.camera

/**
 * A camera attached to a device. type tells the recorder platform: 2 is a CMSV MDVR, 3 a Streamax
 * MDVR.
 */
data class Camera(
    val deviceId: Int?,
    val type: Int?
) {
    /**
     * A null type matches neither this nor isStreamaxCamera.
     */
    fun isCMSVCamera(): Boolean {
        return type == 2
    }

    fun isStreamaxCamera(): Boolean {
        return type == 3
    }
}
