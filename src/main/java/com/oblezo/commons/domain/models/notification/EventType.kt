package com.oblezo.commons.domain.models.notification

/**
 * An alert type the server knows. key matches NotificationEvent.type ignoring case; only types
 * whose parameterValue.alertBasic is true are offered in the app. isAppEnabled is filled in by the
 * app from the user's settings.
 */
data class EventType(
    val key: String?,
    val parameterValue: ParameterValue?,
    var isAppEnabled: Boolean? = false
) {
    /**
     * A null alertBasic is not true, so that type is not offered.
     */
    data class ParameterValue(
        val alertBasic: Boolean?
    )
}
