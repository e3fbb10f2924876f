package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

/**
 * The period bounds are ISO 8601 date strings.
 */
data class UserWordsStatisticsResponse(
    @SerializedName("dayWords") val dayWords: Int,
    @SerializedName("weekWords") val weekWords: Int,
    @SerializedName("monthsWords") val monthsWords: Int,
    @SerializedName("minAvailablePeriodIsoDate") val minAvailablePeriodIsoDate: String?,
    @SerializedName("maxAvailablePeriodIsoDate") val maxAvailablePeriodIsoDate: String?
)
