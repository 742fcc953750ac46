/*
 * Forwards throwables, exceptions and a fixed test message to the Sentry SDK's capture calls.
 */
package com.oblezo.commons.utils

import com.oblezo.commons.domain.models.user.UserProfile
import io.sentry.Sentry

class SentryHelper {
    companion object {
        fun capture(throwable: Throwable) {
            Sentry.capture(throwable)
        }

        /**
         * Kotlin picks this more specific overload for Exception arguments, and the Throwable
         * overload for any other Throwable. Both forward to the same Sentry call.
         */
        fun capture(exception: Exception) {
            Sentry.capture(exception)
        }

        fun test() {
            Sentry.capture("testing SDK setup")
        }

        // User details are read but not yet attached to Sentry
        fun setContextUser(profile: UserProfile) {
            val id = profile.id
            val username = profile.username
            val ipAddress = AndroidHelper.getCurrentIp()
            val email = profile.email
        }
    }
}
