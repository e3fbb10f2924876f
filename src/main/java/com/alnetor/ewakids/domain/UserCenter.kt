/*
 * Holds the in-memory AuthStore, User and ErrorParam, loaded from AuthStorePersist and UserPersist
 * at construction and pushed into the injected HeaderAuthStore and HeaderErrorParams holders.
 * Session updates and full user saves write to persistence, replace the in-memory value and
 * refresh the error parameters. The single ErrorParam object is mutated in place, and is only
 * replaced by clearUser. Language and subscription changes go through UserPersist and then reload
 * the user from it, so the in-memory user always mirrors what was just stored.
 */
package com.alnetor.ewakids.domain

import android.content.Context
import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewakids.auth.AuthStore
import com.alnetor.ewakids.auth.ErrorParam
import com.alnetor.ewakids.auth.HeaderAuthStore
import com.alnetor.ewakids.auth.HeaderErrorParams
import javax.inject.Inject

class UserCenter @Inject constructor(
        private val context: Context,
        private val headerAuthStore: HeaderAuthStore,
        private val headerErrorStore: HeaderErrorParams
) {

    private val authStorePersist: AuthStorePersist = AuthStorePersist()
    private val userPersist: UserPersist = UserPersist(context)

    private var user: User
    private var errorStore: ErrorParam
    private var authStore: AuthStore

    init {
        authStore = authStorePersist.readCurrentUser(context)
        user = userPersist.readCurrentUser()
        // Error parameters combine the session id with the user's id and language, so they can
        // only be built after both stores have been read.
        errorStore = ErrorParam(authStore.sessionId, user.id, user.languageCode)
        headerAuthStore.authParam = authStore
        headerErrorStore.errorParam = errorStore
    }

    fun getUserId(): String = user.id

    fun checkUserId(): Boolean = getUserId().isNotBlank()

    fun getLastAuthParams(): AuthStore = authStore

    fun updateCurrentUserSessionId(authStore: AuthStore) {
        this.authStore = authStore
        authStorePersist.saveCurrentUser(context, authStore)
        headerAuthStore.authParam = authStore
        // apply returns the same ErrorParam instance, so any holder of the earlier reference also
        // sees the new session id.
        headerErrorStore.errorParam = errorStore.apply { this.sessionId = authStore.sessionId }
    }

    fun saveUserAndUpdateParams(user: User) {
        userPersist.saveUser(user)
        this.user = user
        updateErrorParams(user)
    }

    fun getUserLang(): String = user.languageCode

    fun clearUser() {
        authStorePersist.clear(context)
        userPersist.clear()
        // Re-reading the now-empty stores below gives default AuthStore and User values instead of
        // keeping stale ones in memory.
        errorStore = ErrorParam()
        authStore = authStorePersist.readCurrentUser(context)
        user = userPersist.readCurrentUser()
        headerAuthStore.authParam = authStore
        headerErrorStore.errorParam = errorStore
    }

    fun clearAuthStore() {
        // Only the auth preferences are wiped; the in-memory authStore and the header holders keep
        // their current values.
        authStorePersist.clear(context)
    }


    fun changeUserLanguage(languageCode: String, languageToLearn: String) {
        // The language code is written synchronously, so the reload below reads the new value.
        userPersist.changeUserLng(languageCode)
        user = userPersist.readCurrentUser()
    }

    fun updateUserSubscription(subscriptionType: SubscriptionType) {
        userPersist.updateUserSubscription(subscriptionType)
        user = userPersist.readCurrentUser()
    }

    fun getUserSubscription() = user.subscription

    /**
     * Only the user id and language are copied; the session id in errorStore is left as it was.
     */
    private fun updateErrorParams(user: User) {
        errorStore.apply {
            userId = user.id
            userLang = user.languageCode
        }
    }
}
