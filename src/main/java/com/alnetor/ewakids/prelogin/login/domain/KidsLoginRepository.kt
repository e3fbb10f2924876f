/*
 * Login data contract: anonymous authentication by token, and an account-existence check reporting
 * a Boolean.
 */
package com.alnetor.ewakids.prelogin.login.domain

import com.alnetor.ewa_core.prelogin.models.SignResponseModel
import io.reactivex.Single

interface KidsLoginRepository {
    fun anonymousAuth(token: String): Single<SignResponseModel>
    fun checkAccountExists(authToken: String): Single<Boolean>
}
