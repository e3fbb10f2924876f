/*
 * Declares the login operations the prelogin code uses, each returning an RxJava Single with one
 * result or an error.
 */
package com.alnetor.ewa_core.prelogin;

import com.alnetor.ewa_core.auth.AuthServiceId;
import com.alnetor.ewa_core.prelogin.models.SignResponseModel;
import com.alnetor.ewa_core.prelogin.models.StatusResponseModel;

import io.reactivex.Single;

public interface LoginRepository {

    /**
     * Exposes account existence as a Boolean, whereas LoginService.checkAccountExists reports it
     * only through a Completable.
     */
    Single<Boolean> checkAccountExists(String email);

    /**
     * Takes a plain androidId string rather than the AnonymousAuthRequestModel that
     * LoginService.anonymousAuth expects.
     */
    Single<SignResponseModel> anonymousAuth(String androidId);

    Single<SignResponseModel> signIn(String email, String password);

    Single<SignResponseModel> signUp(String email, String password);

    Single<SignResponseModel> signInBySocialNetworks(AuthServiceId authServiceId,
                                                     String serviceAccessToken,
                                                     String serviceUid,
                                                     String clientAnonymousId);

    Single<StatusResponseModel> restorePassword(String email);
}
