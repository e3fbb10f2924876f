/*
 * Remote calls for login: anonymousAuth yields a sign response, while checkAccountExists reports
 * its outcome only through completion or an error.
 */
package com.alnetor.ewakids.prelogin.login

import com.alnetor.ewa_core.prelogin.models.SignResponseModel
import com.alnetor.ewakids.network.models.AnonymousAuthRequest
import io.reactivex.Completable
import io.reactivex.Single

interface KidsLoginService {

    fun anonymousAuth(model: AnonymousAuthRequest): Single<SignResponseModel>

    fun checkAccountExists(authToken: String): Completable
}
