/*
 * Gson request body with email and password under the same key names.
 */
package com.alnetor.ewa_core.api.models.requests

import com.google.gson.annotations.SerializedName

data class SignInRequestModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
