/*
 * One day's goal progress from the server: score, progress value, day of week, an optional ISO
 * date, and flags for today and future days.
 */
package com.alnetor.ewa_core.network.data.models

import com.google.gson.annotations.SerializedName

data class UserProgressGoalResponse(
    @SerializedName("score") val score: Int,
    @SerializedName("future") val future: Boolean,
    @SerializedName("today") val today: Boolean,
    @SerializedName("isoDate") val isoDate: String?,
    @SerializedName("dayOfWeek") val dayOfWeek: Int,
    @SerializedName("progress") val progress: Float
)
