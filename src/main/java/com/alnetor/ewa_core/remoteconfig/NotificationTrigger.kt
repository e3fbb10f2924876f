/*
 * Pairs a list of weekdays with a Long time of day, and implements java.io.Serializable.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable
import java.time.DayOfWeek

data class NotificationTrigger(
    val days: List<DayOfWeek>,
    val timeOfDay: Long
) : Serializable
