/*
 * Keeps process-wide session state in the companion object: the Android context, an access token
 * mirrored into LocalStorage, a server date and the current user profile. appContext must be
 * assigned before anything reads it, including AppTheme's initializers. The instance methods
 * handle only the Firebase messaging token, which is cached in LocalStorage.
 */
package com.oblezo.commons

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.storage.LocalStorage
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.SentryHelper
import java.util.Date

open class AppState {

    /**
     * Returns the stored token at once. When that token is empty, this call still returns an empty
     * string and only starts an asynchronous fetch, whose result later calls can read.
     */
    fun tokenFireBase() :String {
        val fcmToken = LocalStorage.fcmToken ?: ""
        if (fcmToken.isEmpty()) refreshFirebaseToken()
        return fcmToken
    }

    private fun refreshFirebaseToken() {
        LogHelper.logDebug(javaClass,"refresh Firebase token")
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                LogHelper.logDebug(javaClass,
                    "Fetching FCM registration token failed : ${task.exception}"
                )
                // On failure the stored token is left as it was.
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            // A null result is stored as an empty string, so the next tokenFireBase call fetches
            // again.
            LocalStorage.fcmToken = token ?: ""
        }
    }

    companion object {

        /**
         * Yields cachedInstance when it is set, and otherwise a new AppState on each access.
         */
        val instance: AppState
            get() = cachedInstance ?: AppState()

        private var cachedInstance: AppState? = null

        private var mContext: Context? = null

        var appContext: Context
            get() {
                // Throws a NullPointerException if read before the setter has run.
                return mContext!!
            }
            set(value) {
                mContext = value
            }

        private var accessTokenField = ""

        var accessToken: String
            get() {
                // The in-memory value wins. An empty one falls back to LocalStorage, as in a new
                // process where accessTokenField starts empty.
                return if (accessTokenField.isEmpty()) {
                    LocalStorage.accessToken
                } else {
                    accessTokenField
                }
            }
            set(value) {
                LogHelper.logDebug(javaClass,"set Token AppState")
                accessTokenField = value
                LocalStorage.accessToken = value
            }

        private var serverDate: Date? = null

        fun setServerDate(serverDateTime: String?) {
            // If the parser yields null, the date falls back to DateTimeHelper.getDaysAgo(0).
            serverDate = DateTimeHelper.toDateUTCFromDateUTCString(serverDateTime)
                ?: DateTimeHelper.getDaysAgo(0)
            LogHelper.logDebug(javaClass,"set Server date from login time $serverDateTime => $serverDate")
        }

        fun getServerDate(): Date{
            // Until setServerDate runs, the fallback is recomputed on every call and is never
            // stored.
            return serverDate ?: DateTimeHelper.getDaysAgo(0)
        }

        private var currentProfile: UserProfile? = null

        val profile: UserProfile?
            get() = currentProfile

        fun setProfile(profile: UserProfile) {
            currentProfile = profile
            // Every profile change is also passed to SentryHelper.setContextUser.
            SentryHelper.setContextUser(profile)
        }
    }
}
