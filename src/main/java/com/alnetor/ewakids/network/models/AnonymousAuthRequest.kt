/*
 * Request body pairing a token with the field selection to return.
 */
package com.alnetor.ewakids.network.models

import com.google.gson.annotations.SerializedName

data class AnonymousAuthRequest(
    @SerializedName("token") val token: String,
    @SerializedName("_fields") val fields: String
)
