/*
 * Persists a single boolean flag in private SharedPreferences, read and written through one
 * property.
 */
package com.alnetor.ewakids.utils

import android.content.Context
import android.content.SharedPreferences

private const val DEBUG_SERVER_ENABLE = "DEBUG_SERVERS_ENABLE"

class BuildPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(javaClass::class.simpleName, Context.MODE_PRIVATE)

    /**
     * Reads true while the key was never written; apply() updates the in-memory value at once and
     * writes to disk in the background.
     */
    var debugServerEnable: Boolean
        get() = preferences.getBoolean(DEBUG_SERVER_ENABLE, true)
        set(value) {
            preferences.edit().putBoolean(DEBUG_SERVER_ENABLE, value).apply()
        }
}
