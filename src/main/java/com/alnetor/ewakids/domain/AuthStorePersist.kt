/*
 * Stores an AuthStore's session id and language to learn in a private shared-preferences file,
 * reads them back with empty-string defaults and wipes the whole file on clear.
 */
package com.alnetor.ewakids.domain

import android.content.Context
import android.content.SharedPreferences
import com.alnetor.ewakids.auth.AuthStore

private const val USER_PREF = "user_pref"
private const val SESSION_ID = "session_id"
private const val LANGUAGE_TO_LEARN = "language_to_learn"

class AuthStorePersist {

    fun readCurrentUser(context: Context): AuthStore {
        val pref = getUserPreference(context)

        // Missing keys become empty strings, so a fresh install yields an AuthStore with both
        // fields empty.
        return AuthStore(
            sessionId = pref.getString(SESSION_ID, "") ?: "",
            languageToLearn = pref.getString(LANGUAGE_TO_LEARN, "") ?: ""
        )
    }

    fun saveCurrentUser(context: Context, authStore: AuthStore) {
        val pref = getUserPreference(context)

        // Each field is written in its own asynchronous apply, so the two writes are separate
        // edits.
        pref.edit().putString(SESSION_ID, authStore.sessionId).apply()
        pref.edit().putString(LANGUAGE_TO_LEARN, authStore.languageToLearn).apply()
    }

    fun clear(context: Context) {
        getUserPreference(context).edit().clear().apply()
    }

    private fun getUserPreference(context: Context): SharedPreferences =
        context.getSharedPreferences(USER_PREF, Context.MODE_PRIVATE)
}
