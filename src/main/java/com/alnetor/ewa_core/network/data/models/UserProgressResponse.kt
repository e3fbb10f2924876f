package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

/**
 * dailyActivity and dailyActivityGoal are in seconds.
 */
data class UserProgressResponse(
    @SerializedName("dailyActivity") val dailyActivity: Long,
    @SerializedName("dailyActivityGoal") val dailyActivityGoal: Long,
    @SerializedName("goals") val goals: List<UserProgressGoalResponse>?,
    @SerializedName("wordStat") val wordStat: UserWordsStatsResponse?
)
