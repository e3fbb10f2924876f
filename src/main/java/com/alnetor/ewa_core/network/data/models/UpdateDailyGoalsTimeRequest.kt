/*
 * Request body carrying the daily activity goal, sent as dailyActivityGoal.
 */
package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

data class UpdateDailyGoalsTimeRequest(
    @SerializedName("dailyActivityGoal") val dailyGoalTime: Long,
)
