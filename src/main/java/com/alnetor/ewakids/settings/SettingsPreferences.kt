/*
 * Stores the user's name in a private SharedPreferences file and falls back to emptyString() when
 * nothing is saved.
 */
package com.alnetor.ewakids.settings

import android.content.Context
import android.content.SharedPreferences

import com.alnetor.ewakids.emptyString

private const val NAME = "settings_user_name"

class SettingsPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(this.javaClass::class.simpleName, Context.MODE_PRIVATE)

    /**
     * The setter uses apply, so later reads see the new value at once while the disk write happens
     * in the background.
     */
    var name: String
            get() = preferences.getString(NAME, emptyString())!!
            set(value) = preferences.edit().putString(NAME, value).apply()
}
