package com.alnetor.ewa_core.domain

import com.alnetor.ewa_core.domain.model.Avatar
import com.alnetor.ewakids.models.SettingsLanguageLevel

/**
 * dailyActivityGoal is in milliseconds.
 */
data class UserSettings(
    val setCount: Int = 0,
    val name: String = "",
    val languageLevel: SettingsLanguageLevel = SettingsLanguageLevel.UNKNOWN,
    val adultContent: Boolean = false,
    val dailyActivityGoal: Long = 0L,
    val avatar: Avatar = Avatar.getAvatarByName(null)
)
