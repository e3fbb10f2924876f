/*
 * Gson body naming an auth service and its access token; serviceUid and clientAnonymousId may be
 * null, and whether Gson writes null keys depends on its configuration.
 */
package com.alnetor.ewa_core.api.models.requests

import com.google.gson.annotations.SerializedName

data class SignInWithSocialNetworkRequestModel(
    @SerializedName("authServiceId")
    val authServiceId: String,
    @SerializedName("serviceAccessToken")
    val serviceAccessToken: String,
    @SerializedName("serviceUid")
    val serviceUid: String?,
    @SerializedName("clientAnonymousId")
    val clientAnonymousId: String?
)
