/*
 * Gson wrapper whose word statistics are read from the "words" key.
 */
package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

data class UserStatisticsResponse(
    @SerializedName("words") val words: UserWordsStatisticsResponse
)
