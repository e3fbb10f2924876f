/*
 * Per-language flags for which sign-in methods are offered; each is null when the payload omits
 * its key.
 */
package com.alnetor.data.language

import com.google.gson.annotations.SerializedName

data class AvailableAuthorizationMethodsResponse(
    @SerializedName("email")
    val email: Boolean? = null,
    @SerializedName("facebook")
    val facebook: Boolean? = null,
    @SerializedName("google")
    val google: Boolean? = null,
    @SerializedName("vkontakte")
    val vkontakte: Boolean? = null
)
