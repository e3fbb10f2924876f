/*
 * Gson model with optional weekday and time strings; a field stays null when its key is missing.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

data class NotificationTriggerResponse(
    @SerializedName("weekday")
    val weekday: String? = null,
    @SerializedName("time")
    val timeOfDay: String? = null,
)
