package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

/**
 * Where interstitial ads may be shown. The two counts are words learned and days since
 * registration before the first one.
 */
data class InterstitialParams(
    val interstitial: Boolean = true,
    val interstitialLessons: Boolean = true,
    val interstitialAfterLesson: Boolean = true,
    val interstitialBooks: Boolean = true,
    val interstitialAfterBooks: Boolean = true,
    val interstitialArticles: Boolean = true,
    val interstitialAfterArticles: Boolean = true,
    val interstitialDuelsGames: Boolean = true,
    val interstitialAfterDuelsGames: Boolean = true,
    val interstitialWordcraftGames: Boolean = true,
    val interstitialAfterWordcraftGames: Boolean = true,
    val intersititalWords: Boolean = true,
    val interstitialAfterWordsLearned: Int = 0,
    val interstitialDaysAfterRegistration: Int = 0,
) : Serializable
