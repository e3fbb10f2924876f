package com.alnetor.ewa_core.prelogin.models

import com.google.gson.annotations.SerializedName

/**
 * A sign-in or sign-up answer; the new session id sits under "result".
 */
data class SignResponseModel(
    @SerializedName("result")
    val result: SignResult
) {
    data class SignResult(
        @SerializedName("sessionId")
        val sessionId: String?
    )
}
