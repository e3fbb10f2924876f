/*
 * Defines the session contract. Sign-in, sign-up and anonymous registration each emit an AuthInfo
 * asynchronously through an RxJava Single. Authorization state and the session id are read
 * synchronously.
 */
package com.alnetor.ewa_core.auth

import io.reactivex.Completable
import io.reactivex.Single

interface SessionController {
    fun signInBySocialNetworks(
        authServiceId: AuthServiceId,
        token: String,
        userId: String,
        email: String
    ): Single<AuthInfo>

    fun signInByLogin(
        login: String,
        password: String
    ): Single<AuthInfo>

    fun registerAnonymousAccount(): Single<AuthInfo>

    fun signUpByLogin(
        login: String,
        password: String
    ): Single<AuthInfo>

    fun isAuthorized(): Boolean

    fun signOut(): Completable

    fun checkAccountExists(): Single<Boolean>

    val sessionId: String
}
