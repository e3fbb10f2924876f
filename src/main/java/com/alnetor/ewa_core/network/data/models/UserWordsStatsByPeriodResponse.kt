package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

/**
 * Keys are yyyy-MM-dd dates.
 */
data class UserWordsStatsByPeriodResponse(
    @SerializedName("data") val data: Map<String, UserWordsStatsResponse>?
)
