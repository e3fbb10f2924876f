/*
 * Gson model of the settings block nested inside UserResponse.
 */
package com.alnetor.ewa_core.data

import com.alnetor.ewakids.models.SettingsLanguageLevel
import com.google.gson.annotations.SerializedName

/**
 * The first four properties are var, so they can change after parsing. languageLevel falls back to
 * UNKNOWN, while contentAgeRating is non-null and has no default.
 */
data class UserSettingsResponse(
    @field:SerializedName("setCount")
    var setCount: Int = 0,
    @field:SerializedName("name")
    var name: String?,
    @field:SerializedName("languageLevel")
    var languageLevel: SettingsLanguageLevel = SettingsLanguageLevel.UNKNOWN,
    @field:SerializedName("contentAgeRating")
    var contentAgeRating: String,
    @SerializedName("dailyActivityGoal")
    val dailyActivityGoal: Long = 0L,
    @SerializedName("avatar")
    val avatar: String? = null
)
