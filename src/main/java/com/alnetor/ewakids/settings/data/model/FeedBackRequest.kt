/*
 * Request body holding a user's email and feedback message, serialized by Gson under those field
 * names.
 */
package com.alnetor.ewakids.settings.data.model

import com.google.gson.annotations.SerializedName

data class FeedBackRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("message")
    val message: String
)
