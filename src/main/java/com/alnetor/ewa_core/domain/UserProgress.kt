package com.alnetor.ewa_core.domain

/**
 * dailyActivity and dailyActivityGoal are in milliseconds.
 */
data class UserProgress(
    val dailyActivity: Long,
    val dailyActivityGoal: Long,
    val goals: List<UserProgressGoal>,
    val wordStat: UserWordsStats
)
