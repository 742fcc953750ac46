/*
 * Stores arbitrary objects as Gson JSON strings in a private shared preferences file and reads
 * them back by key.
 */
package com.oblezo.commons.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder

object ModelPreferencesManager {
    private const val PREFERENCES_FILE_NAME = "PREFERENCES_FOR_GO_TRACK"
    lateinit var preferences: SharedPreferences

    /**
     * This must run before put, get or preferences is used, or the lateinit property throws.
     */
    fun with(application: Application) {
        preferences = application.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun <T : Any?> put(`object`: T, key: String) {
        val jsonString = GsonBuilder().create().toJson(`object`)
        // apply() updates the in-memory value at once and writes it to disk asynchronously.
        preferences.edit().putString(key, jsonString).apply()
    }

    inline fun <reified T : Any> get(key: String): T {
        val value = preferences.getString(key, null)
        return GsonBuilder().create().fromJson(value, T::class.java)
    }

}
