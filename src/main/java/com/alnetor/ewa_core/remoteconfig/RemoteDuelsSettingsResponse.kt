/*
 * Gson model for duel scores; either field is null when the JSON leaves it out.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteDuelsSettingsResponse(
    @SerializedName("correctAnswerScore")
    val correctAnswerScore: Int? = null,
    @SerializedName("incorrectAnswerScore")
    val incorrectAnswerScore: Int? = null
)
