package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

/**
 * Where ads may be shown; every place is allowed unless the remote config says otherwise.
 */
data class AdvertisingParams(
    val advertising: Boolean = true,
    val advertisingLessons: Boolean = true,
    val advertisingAfterLesson: Boolean = true,
    val advertisingBooks: Boolean = true,
    val advertisingArticles: Boolean = true,
    val advertisingAfterArticles: Boolean = true,
    val advertisingDuelsGames: Boolean = true,
    val advertisingAfterDuelsGames: Boolean = true,
    val advertisingWordcraftGames: Boolean = true,
    val advertisingAfterWordcraftGames: Boolean = true,
) : Serializable
