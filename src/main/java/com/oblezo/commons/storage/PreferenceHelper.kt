/*
 * Gives access to the default or a named private SharedPreferences file, keeps the key strings for
 * stored user data, and adds editor helpers; edit runs a caller's block of put or clear calls on
 * one editor and applies them together.
 */
package com.oblezo.commons.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {
    val USER_ID = "USER_ID"
    val USER_PASSWORD = "PASSWORD"
    val ACCESS_TOKEN = "ACCESS_TOKEN"
    val CURRENT_PROFILE = "CURRENT_PROFILE"
    val LAST_LOGIN = "LAST_LOGIN"

    fun defaultPreference(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun customPreference(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Runs the operation on a new editor and applies the changes */
    inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editMe = edit()
        operation(editMe)
        editMe.apply()
    }

    /** SharedPreferences.Editor extension to put Pair<String, Any> into the editor. Supports primitive types */
    fun SharedPreferences.Editor.put(pair: Pair<String, Any?>) {
        val key = pair.first
        val value = pair.second
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> error("Only primitive types can be stored in SharedPreferences")
        }
    }

    /**
     * Assigning any lambda clears every entry; the assigned lambda is never invoked, and reading
     * returns an empty one.
     */
    var SharedPreferences.clearValues: () -> Unit
        get() = {}
        set(value) {
            edit {
                clear()
            }
        }
}
