package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A missing key stays null, and AdvertisingParams keeps its default for it.
 */
data class AdvertisingParamsResponse(
    @SerializedName("advertising") val advertising: Boolean? = null,
    @SerializedName("advertisingLessons") val advertisingLessons: Boolean? = null,
    @SerializedName("advertisingAfterLesson") val advertisingAfterLesson: Boolean? = null,
    @SerializedName("advertisingBooks") val advertisingBooks: Boolean? = null,
    @SerializedName("advertisingArticles") val advertisingArticles: Boolean? = null,
    @SerializedName("advertisingAfterArticles") val advertisingAfterArticles: Boolean? = null,
    @SerializedName("advertisingDuelsGames") val advertisingDuelsGames: Boolean? = null,
    @SerializedName("advertisingAfterDuelsGames") val advertisingAfterDuelsGames: Boolean? = null,
    @SerializedName("advertisingWordcraftGames") val advertisingWordcraftGames: Boolean? = null,
    @SerializedName("advertisingAfterWordcraftGames") val advertisingAfterWordcraftGames: Boolean? = null,
)
