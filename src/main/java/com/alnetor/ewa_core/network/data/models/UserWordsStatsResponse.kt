package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

/**
 * Word counts by learning state; a missing key reads as 0.
 */
data class UserWordsStatsResponse(
    @SerializedName("learning") val learning: Int = 0,
    @SerializedName("learned") val learned: Int = 0,
    @SerializedName("known") val known: Int = 0,
    @SerializedName("repeat") val repeat: Int = 0
)
