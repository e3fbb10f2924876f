package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A missing key stays null, and InterstitialParams keeps its default for it.
 */
data class InterstitialResponse(
    @SerializedName("interstitial") val interstitial: Boolean? = null,
    @SerializedName("interstitialLessons") val interstitialLessons: Boolean? = null,
    @SerializedName("interstitialAfterLesson") val interstitialAfterLesson: Boolean? = null,
    @SerializedName("interstitialBooks") val interstitialBooks: Boolean? = null,
    @SerializedName("interstitialAfterBooks") val interstitialAfterBooks: Boolean? = null,
    @SerializedName("interstitialArticles") val interstitialArticles: Boolean? = null,
    @SerializedName("interstitialAfterArticles") val interstitialAfterArticles: Boolean? = null,
    @SerializedName("interstitialDuelsGames") val interstitialDuelsGames: Boolean? = null,
    @SerializedName("interstitialAfterDuelsGames") val interstitialAfterDuelsGames: Boolean? = null,
    @SerializedName("interstitialWordcraftGames") val interstitialWordcraftGames: Boolean? = null,
    @SerializedName("interstitialAfterWordcraftGames") val interstitialAfterWordcraftGames: Boolean? = null,
    @SerializedName("intersititalWords") val intersititalWords: Boolean? = null,
    @SerializedName("interstitialAfterWordsLearned") val interstitialAfterWordsLearned: Int? = null,
    @SerializedName("interstitialDaysAfterRegistration") val interstitialDaysAfterRegistration: Int? = null,
)
