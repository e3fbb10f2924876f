/*
 * Gson model of a user record that maps JSON keys such as "_id", "wordStat" and "lang" onto Kotlin
 * properties. It also carries a nested UserSettingsResponse.
 */
package com.alnetor.ewa_core.data

import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewa_core.network.data.models.UserWordsStatsResponse
import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable, so callers must handle a missing id, login, role, settings or
 * subscription. The counters and flags default to 0 or false, and activeProfile and externalConfig
 * default to null when the object is built in code.
 */
data class UserResponse(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("login")
    val login: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("wordStat")
    val wordStat: UserWordsStatsResponse?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("settings")
    val settings: UserSettingsResponse?,
    @SerializedName("registerBySocNet")
    val registerBySocNet: Boolean = false,
    @SerializedName("subscription")
    val subscription: SubscriptionType?,
    @SerializedName("learnedToday")
    val learnedToday: Int = 0,
    @SerializedName("hasAcceptedAccounts")
    val hasAcceptedAccounts: Boolean = false,
    @SerializedName("activeProfile")
    val activeProfile: String? = null,
    @SerializedName("externalConfig")
    val externalConfig: Map<String, String>? = null,

    )
