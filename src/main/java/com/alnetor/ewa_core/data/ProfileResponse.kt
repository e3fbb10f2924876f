/*
 * Gson wrapper for a response whose JSON nests the user under "user".
 */
package com.alnetor.ewa_core.data

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("user")
    val user: UserResponse
)
