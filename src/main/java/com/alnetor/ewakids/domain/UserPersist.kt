/*
 * Keeps the current User's fields as separate string entries in a private shared-preferences file
 * and rebuilds a User from them on read. Missing entries read as empty strings, and the
 * subscription is stored by enum name and restored with valueOf, falling back to BLOCK when blank.
 * Full saves use an asynchronous apply per field, while single-field updates use commit, which
 * writes synchronously before the caller re-reads the user.
 */
package com.alnetor.ewakids.domain

import android.content.Context
import android.content.SharedPreferences
import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.models.SubscriptionType
import javax.inject.Inject

private const val USER_STORE = "user_store"
private const val USER_ID = "user_id"
private const val USER_ACTIVE_PROFILE = "user_active_profile"
private const val USER_LANGUAGE_CODE = "user_language_code"
private const val USER_SUBSCRIPTION = "user_subscription"

class UserPersist @Inject constructor(
        context: Context,
) {
    private val userPreferences: SharedPreferences = context.getSharedPreferences(USER_STORE, Context.MODE_PRIVATE)

    fun readCurrentUser(): User {
        // The non-null default makes getString return a String for absent keys, so these
        // assertions hold on an empty store.
        val id = userPreferences.getString(USER_ID, "")!!
        val activeProfile = userPreferences.getString(USER_ACTIVE_PROFILE, "")!!
        val languageCode = userPreferences.getString(USER_LANGUAGE_CODE, "")!!
        // For example, a stored "PREMIUM" maps to SubscriptionType.PREMIUM, while a name that is
        // not in the enum makes valueOf throw.
        val subscription = userPreferences.getString(USER_SUBSCRIPTION, "")!!.let {
            if (it.isBlank()) SubscriptionType.BLOCK else SubscriptionType.valueOf(it)
        }
        return User(
            id = id,
            languageCode = languageCode,
            activeProfile = activeProfile,
            subscription = subscription
        )
    }

    fun saveUser(user: User) {
        userPreferences.edit().putString(USER_ID, user.id).apply()
        userPreferences.edit().putString(USER_ACTIVE_PROFILE, user.activeProfile).apply()
        userPreferences.edit().putString(USER_LANGUAGE_CODE, user.languageCode).apply()
        userPreferences.edit().putString(USER_SUBSCRIPTION, user.subscription.name).apply()
    }

    fun clear() {
        userPreferences.edit().clear().apply()
    }

    fun changeUserLng(langCode: String) {
        userPreferences.edit().putString(USER_LANGUAGE_CODE, langCode).commit()
    }

    fun updateUserSubscription(subscriptionType: SubscriptionType) {
        userPreferences.edit().putString(USER_SUBSCRIPTION, subscriptionType.name).commit()
    }
}
