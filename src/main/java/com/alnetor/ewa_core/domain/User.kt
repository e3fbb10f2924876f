package com.alnetor.ewa_core.domain

import com.alnetor.ewa_core.models.SubscriptionType

/**
 * Fields the profile response does not carry (or that UserPersist does not store) keep their
 * defaults, so a user read back from preferences has only id, language, profile and subscription.
 */
data class User(
    val id: String,
    val login: String = "",
    val role: String = "",
    val wordStat: UserWordsStats = UserWordsStats(),
    val languageCode: String,
    val settings: UserSettings = UserSettings(),
    val registerBySocNet: Boolean = false,
    val subscription: SubscriptionType,
    val learnedToday: Int = 0,
    val hasAcceptedAccounts: Boolean = false,
    val activeProfile: String
)
