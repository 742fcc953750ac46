/*
 * Describes notification channel kinds with an id, a display name and an optional bundled sound.
 * soundUri builds an android.resource URI from soundFile and returns null for DEFAULT, which has
 * no sound.
 */
package com.oblezo.commons.domain.models.notification

import android.net.Uri
import com.oblezo.commons.R

enum class NotificationChannelType(val id: String) {
    DEFAULT("default"),
    RING_TONE("ring_tone"),
    POLICE_TONE("police_tone"),
    THEFT_TONE("theft_tone");

    /**
     * Lowercases the constant name, so RING_TONE yields "ring_tone", the same text as its id.
     */
    fun channelId(): String = name.lowercase()

    fun channelName(): String {
        return when (this) {
            DEFAULT -> "Default"
            RING_TONE -> "Ring tone"
            POLICE_TONE -> "Police tone"
            THEFT_TONE -> "Theft tone"
        }
    }

    private fun soundFile(): Int? {
        return when (this) {
            RING_TONE -> R.raw.ring_tone
            POLICE_TONE -> R.raw.police_tone
            THEFT_TONE -> R.raw.theft_tone
            else -> null
        }
    }

    fun soundUri(packageName: String): Uri? {
        val resId = soundFile()
        return if (null != resId) {
            Uri.parse("android.resource://$packageName/$resId")
        } else null
    }
}
