/*
 * Gson request body carrying only an address under "email".
 */
package com.alnetor.ewa_core.api.models.requests

import com.google.gson.annotations.SerializedName

data class EmailRequestModel(
    @SerializedName("email")
    val email: String
)
