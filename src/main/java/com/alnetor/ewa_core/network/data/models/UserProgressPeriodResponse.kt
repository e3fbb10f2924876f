/*
 * Maps a domain UserProgressPeriod to the path text of the same-named constant, e.g. MONTHS gives
 * "month". The when is exhaustive, so a new domain period will not compile until it is mapped
 * here.
 */
package com.alnetor.ewa_core.network.data.models

import com.alnetor.ewa_core.domain.model.UserProgressPeriod

/**
 * The period as the progress endpoint takes it in its path.
 */
enum class UserProgressPeriodResponse(val path: String) {
    DAY("day"),
    WEEK("week"),
    MONTHS("month"),
    ALL_TIME("all");

    companion object {
        fun fromModelPeriod(period: UserProgressPeriod): String = when (period) {
            UserProgressPeriod.DAY -> DAY
            UserProgressPeriod.WEEK -> WEEK
            UserProgressPeriod.MONTHS -> MONTHS
            UserProgressPeriod.ALL_TIME -> ALL_TIME
        }.path
    }
}
