/*
 * Implements KidsLoginRepository over KidsLoginService, attaching the sign field selection from
 * QdslHelper to anonymous auth and turning the Completable account check into a Boolean.
 */
package com.alnetor.ewakids.prelogin.login.data.repository

import com.alnetor.ewa_core.network.NetworkException
import com.alnetor.ewa_core.prelogin.models.SignResponseModel
import com.alnetor.ewakids.network.api.QdslHelper
import com.alnetor.ewakids.network.models.AnonymousAuthRequest
import com.alnetor.ewakids.prelogin.login.KidsLoginService
import com.alnetor.ewakids.prelogin.login.domain.KidsLoginRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoginRepositoryImpl(
    private val loginService: KidsLoginService,
    private val qdslHelper: QdslHelper
) : KidsLoginRepository {

    override fun anonymousAuth(token: String): Single<SignResponseModel> {
        // signFields is rebuilt on each call, so the request carries the current user language.
        return loginService.anonymousAuth(AnonymousAuthRequest(token, qdslHelper.signFields ?: ""))
    }

    /**
     * Runs on the io scheduler; completion maps to true, a 404 ApiNetworkException to false, and
     * any other error is passed on unchanged.
     */
    override fun checkAccountExists(authToken: String): Single<Boolean> {
        return loginService
            .checkAccountExists(authToken)
            .subscribeOn(Schedulers.io())
            .toSingle { true }
            .onErrorResumeNext { error ->
                // A 404 from the API means the account does not exist
                if (error is NetworkException.ApiNetworkException && error.code == 404) {
                    Single.just(false)
                } else {
                    Single.error(error)
                }
            }
    }
}
