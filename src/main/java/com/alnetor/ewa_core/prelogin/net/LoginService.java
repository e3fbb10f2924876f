/*
 * Declares the network calls behind login; apart from checkAccountExists, each takes a request
 * model object and returns an RxJava Single of a sign-in or status response.
 */
package com.alnetor.ewa_core.prelogin.net;

import com.alnetor.ewa_core.api.models.requests.AnonymousAuthRequestModel;
import com.alnetor.ewa_core.api.models.requests.EmailRequestModel;
import com.alnetor.ewa_core.api.models.requests.SignInRequestModel;
import com.alnetor.ewa_core.api.models.requests.SignInWithSocialNetworkRequestModel;
import com.alnetor.ewa_core.api.models.requests.SignUpRequestModel;
import com.alnetor.ewa_core.prelogin.models.SignResponseModel;
import com.alnetor.ewa_core.prelogin.models.StatusResponseModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LoginService {

    Single<SignResponseModel> anonymousAuth(AnonymousAuthRequestModel requestModel);

    Single<SignResponseModel> signUp(SignUpRequestModel signUpRequestModel);

    Single<SignResponseModel> signIn(SignInRequestModel signInRequestModel);

    /**
     * A Completable carries no value, so the outcome can only be signalled by completing or
     * failing; the raw email is passed without a request model.
     */
    Completable checkAccountExists(String email);

    Single<StatusResponseModel> restorePassword(EmailRequestModel requestModel);

    Single<SignResponseModel> signInBySocialNetworks(SignInWithSocialNetworkRequestModel requestModel);
}
