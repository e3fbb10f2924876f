/*
 * One progress goal entry: score, date, weekday number and progress value.
 */
package com.alnetor.ewa_core.domain

import java.util.Date

data class UserProgressGoal(
    val score: Int,
    val date: Date,
    val dayOfWeek: Int,
    val progress: Float
)
