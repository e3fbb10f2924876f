/*
 * Enumerates progress periods, ranging from a single day to all time.
 */
package com.alnetor.ewa_core.domain.model

enum class UserProgressPeriod {
    DAY,
    WEEK,
    MONTHS,
    ALL_TIME,
}
