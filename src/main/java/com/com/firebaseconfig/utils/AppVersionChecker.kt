package com.com.firebaseconfig.utils

import android.content.Context

import javax.inject.Inject

/**
 * Remembers the last app version seen, so the first run after an update can be told apart.
 */
class AppVersionChecker @Inject constructor(
    context: Context,
    private val appVersionProvider: AppVersionProvider
) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * True when the current version differs from the stored one; the current one is stored then.
     */
    fun isNewVersion(): Boolean {
        val current = appVersionProvider.provideAppVersion()
        if (prefs.getString(PREF_LAST_VERSION, null) == current) return false
        prefs.edit().putString(PREF_LAST_VERSION, current).apply()
        return true
    }

    private companion object {
        const val PREFS_NAME = "AppVersionChecker"
        const val PREF_LAST_VERSION = "PREF_LAST_VERSION"
    }
}
