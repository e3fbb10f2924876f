/*
 * Word counts per day, week and month, with the available date range.
 */
package com.alnetor.ewa_core.domain

import java.util.Date

data class UserWordsStatistics(
    val dayWords: Int,
    val weekWords: Int,
    val monthsWords: Int,
    val minDate: Date,
    val maxDate: Date
)
