/*
 * Handles sessions tied to the device: the id from deviceInfoUseCase is used both to check for an
 * existing account and to register an anonymous one through loginRepository. After registration,
 * the returned session id is written into userCenter and the current user is loaded. The loaded
 * user decides whether AuthInfo reports a language. The social, login and sign-up methods return a
 * fixed AuthInfo(false, false) without calling anything. isAuthorized and sessionId both read
 * userCenter's last auth params.
 */
package com.alnetor.ewakids.auth

import android.content.Context

import com.alnetor.ewa_core.auth.AuthInfo
import com.alnetor.ewa_core.auth.AuthServiceId
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.prelogin.login.domain.KidsLoginRepository
import com.alnetor.ewakids.sales.domain.SaleUseCase

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class SessionControllerImpl(
    private val context: Context,
    private val deviceInfoUseCase: DeviceInfoUseCase,
    private val loginRepository: KidsLoginRepository,
    private val courseProgressRepository: CourseProgressRepository,
    private val userCenter: UserCenter,
    private val userInteractor: UserInteractor,
    private val saleUseCase: SaleUseCase
) : SessionController {

    override fun signInBySocialNetworks(
        authServiceId: AuthServiceId,
        token: String,
        userId: String,
        email: String
    ): Single<AuthInfo> =
        Single.just(AuthInfo(false, false))

    override fun checkAccountExists(): Single<Boolean> = deviceInfoUseCase.getDeviceId()
        .flatMap(loginRepository::checkAccountExists)

    /**
     * The response's sessionId feeds both saveSessionData and createAuthInfo, so the stored id and
     * the reported one are always the same value.
     */
    override fun registerAnonymousAccount(): Single<AuthInfo> = deviceInfoUseCase.getDeviceId()
        .doOnSuccess { Timber.d("Register anonymous account by deviceId: $it") }
        .flatMap(loginRepository::anonymousAuth)
        .flatMap { response ->
            saveSessionData(response.result.sessionId)
                .map { user -> createAuthInfo(response.result.sessionId, user) }
        }

    override fun signInByLogin(login: String, password: String): Single<AuthInfo> =
        Single.just(AuthInfo(false, false))

    override fun signUpByLogin(login: String, password: String): Single<AuthInfo> =
        Single.just(AuthInfo(false, false))

    /**
     * doOnSubscribe releases the user cache and clears the user as soon as signOut is subscribed,
     * even if resetProgress or clearSkuDetails fail later; sku details are cleared only after the
     * progress reset completes.
     */
    override fun signOut(): Completable = courseProgressRepository.resetProgress()
        .andThen(saleUseCase.clearSkuDetails())
        .doOnSubscribe {
            userInteractor.releaseCache()
            userCenter.clearUser()
        }

    /**
     * A session id that is empty or only whitespace counts as not authorized.
     */
    override fun isAuthorized(): Boolean = userCenter.getLastAuthParams().sessionId.isNotBlank()

    override val sessionId: String get() = userCenter.getLastAuthParams().sessionId

    /**
     * firstOrError takes only the first user emitted and fails if the stream completes without
     * emitting one.
     */
    private fun saveSessionData(sessionId: String?): Single<User> =
        userInteractor.loadUser()
            .firstOrError()
            .doOnSubscribe {
                // A null or blank id leaves the stored session untouched.
                if (!sessionId.isNullOrBlank()) {
                    val authStore = AuthStore(sessionId = sessionId)
                    userCenter.updateCurrentUserSessionId(authStore)
                }
            }

    private fun createAuthInfo(sessionId: String?, user: User?): AuthInfo {
        // languageCode "en" gives true; a null user or a null or "" code gives false.
        val hasLanguage = !user?.languageCode.isNullOrBlank()
        // For session "abc" and a user with no language, the result is AuthInfo(true, false).
        return AuthInfo(sessionId.isNullOrBlank().not(), hasLanguage)
    }

}
