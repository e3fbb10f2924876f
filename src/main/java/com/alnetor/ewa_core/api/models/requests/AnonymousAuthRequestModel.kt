/*
 * Gson request body with a single value sent under "token".
 */
package com.alnetor.ewa_core.api.models.requests

import com.google.gson.annotations.SerializedName

data class AnonymousAuthRequestModel(
    @SerializedName("token")
    val token: String
)
