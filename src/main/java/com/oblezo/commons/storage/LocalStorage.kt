/*
 * Persists session data in shared preferences: the access token, the FCM token and its
 * subscription markers, a quick circle fence timestamp, the last login, a most-recent-first list
 * of logins and a per-user last notice. Plain values go through PreferenceHelper's default
 * preferences. Model objects go as Gson JSON through ModelPreferencesManager, whose with() must
 * have run first. setLastLogin feeds appendNewLogin, which rewrites lastLoginList. The notice key
 * depends on AppState.profile at the time of the call.
 */
package com.oblezo.commons.storage

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.notice.Notice
import com.oblezo.commons.domain.models.utils.Login
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.storage.PreferenceHelper.edit
import com.oblezo.commons.utils.SentryHelper
import java.util.Locale

object LocalStorage {

    private const val LAST_NOTICE = "LAST_NOTICE"
    private const val CURRENT_PROFILE = "CURRENT_PROFILE"
    private const val LAST_LOGIN = "LAST_LOGIN"
    private const val LAST_LOGIN_LIST = "LAST_LOGINS"
    private const val LAST_CREATE_QUICK_CIRCLE_FENCE = "LAST_CREATE_QUICK_CIRCLE_FENCE"
    private const val ACCESS_TOKEN = "ACCESS_TOKEN"
    private const val FCM_TOKEN = "FCM_TOKEN"
    private const val FCM_TOKEN_SUBSCRIBED = "FCM_TOKEN_SUBSCRIBE"
    private const val FCM_TOKEN_UNSUBSCRIBE_FAILED = "FCM_TOKEN_UNSUBSCRIBE_FAILED"

    var accessToken: String
        get() {
            LogHelper.logDebug(LocalStorage::class.java, "get Access Token from Local Storage")
            // A missing token reads as an empty string rather than null.
            return PreferenceHelper.defaultPreference(AppState.appContext).getString(ACCESS_TOKEN, "") ?: ""
        }
        set(token) {
            LogHelper.logDebug(LocalStorage::class.java, "set Access Token")
            PreferenceHelper.defaultPreference(AppState.appContext).edit{ putString(ACCESS_TOKEN, token)}
        }

    var lastCreateQuickCircleFence: Long
        get() = PreferenceHelper.defaultPreference(AppState.appContext).getLong(LAST_CREATE_QUICK_CIRCLE_FENCE, 0)
        set(value) = PreferenceHelper.defaultPreference(AppState.appContext).edit{ putLong(LAST_CREATE_QUICK_CIRCLE_FENCE, value)}

    /**
     * When no value is stored, Gson receives null and returns null.
     */
    fun getLastLogin(): Login? = GsonBuilder().create().fromJson(
        ModelPreferencesManager.preferences.getString(LAST_LOGIN, null),
        Login::class.java
    )

    fun setLastLogin(lastLogin: Login) {
        ModelPreferencesManager.put(lastLogin, LAST_LOGIN)
        appendNewLogin(lastLogin)
    }

    fun removeLastLogin() {
        try {
            // This stores the JSON text null, which getLastLogin parses back to a null Login.
            ModelPreferencesManager.put(null, LAST_LOGIN)
        } catch (e: Error) {
            SentryHelper.capture(e)
        }
    }

    // Puts the login first, dropping older entries of the same user and keeping at most 10
    private fun appendNewLogin(login: Login) {
        // Example: with ten stored logins, one of them Ann, saving ann removes that entry, keeps
        // nine, prepends ann, and ten remain. Without a match, take(9) cuts the oldest entry.
        // Logins with null usernames match each other.
        lastLoginList = lastLoginList.filter { it.getUsername()?.lowercase(Locale.ROOT) != login.getUsername()?.lowercase(Locale.ROOT)}
            .take(9)
            .toMutableList()
            .apply { add(0, login) }
    }

    var lastLoginList: List<Login>
        get() {
            LogHelper.logDebug(LocalStorage::class.java, "getLastLoginList")
            val json = ModelPreferencesManager.preferences.getString(LAST_LOGIN_LIST, null)
            val listType = object : TypeToken<List<Login>?>() {}.type
            // The list is stored as a JSON string wrapped in another JSON string
            val result: List<Login> = GsonBuilder().create().fromJson(
                GsonBuilder().create().fromJson(json, String::class.java),
                listType
            ) ?: emptyList()
            return result
        }
        set(list) {
            // toJson yields a JSON array string, and put encodes that string again, which is why
            // the getter decodes twice. When nothing is stored, both decoding steps yield null and
            // the getter returns an empty list.
            val json = GsonBuilder().create().toJson(list)
            ModelPreferencesManager.put(json, LAST_LOGIN_LIST)
        }

    /**
     * These three FCM string preferences read as an empty string when unset, not null.
     */
    var fcmTokenSubscribed: String?
        get() = PreferenceHelper.defaultPreference(AppState.appContext).getString(FCM_TOKEN_SUBSCRIBED, "")
        set(username) =
            PreferenceHelper.defaultPreference(AppState.appContext).edit{ putString(FCM_TOKEN_SUBSCRIBED, username)}

    var fcmTokenUnsubscribeFailed: String?
        get() = PreferenceHelper.defaultPreference(AppState.appContext).getString(FCM_TOKEN_UNSUBSCRIBE_FAILED, "")
        set(username) =
            PreferenceHelper.defaultPreference(AppState.appContext).edit{ putString(FCM_TOKEN_UNSUBSCRIBE_FAILED, username)}

    var fcmToken: String?
        get() = PreferenceHelper.defaultPreference(AppState.appContext).getString(FCM_TOKEN, "")
        set(token) {
            LogHelper.logDebug(LocalStorage::class.java, "set FCM Token")
            PreferenceHelper.defaultPreference(AppState.appContext).edit{ putString(FCM_TOKEN, token)}
        }

    fun getLastNotice(): Notice? {
        // The key is LAST_NOTICE_ plus the lowercased username. With no profile, the template
        // yields LAST_NOTICE_null, so all such calls share one entry.
        val notice: Notice? = GsonBuilder().create().fromJson(
            ModelPreferencesManager.preferences.getString("${LAST_NOTICE}_${AppState.profile?.getUsername()?.lowercase(Locale.ROOT)}", null),
            Notice::class.java
        )
        return notice
    }

    fun setLastNotice(item: Notice) {
        ModelPreferencesManager.put(item, "${LAST_NOTICE}_${AppState.profile?.getUsername()?.lowercase(Locale.ROOT)}")
    }

}
