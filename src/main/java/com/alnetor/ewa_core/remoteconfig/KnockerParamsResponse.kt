/*
 * Gson model for one remote-config block. Every property is nullable with a null default, so a key
 * missing from the JSON leaves its property null instead of failing the parse.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: enabled reads "active",
 * validityDurationSeconds reads "validityDuration", and plans reads "plan". Renaming a property is
 * safe, but editing a SerializedName value changes which key is parsed.
 */
data class KnockerParamsResponse(
    @SerializedName("active")
    val enabled: Boolean? = null,

    @SerializedName("daysAfterRegistration")
    val daysAfterRegistration: List<Long>? = null,

    @SerializedName("validityDuration")
    val validityDurationSeconds: Long? = null,

    @SerializedName("plan")
    val plans: String? = null,

    @SerializedName("discount")
    val discount: Int? = null,

    @SerializedName("closeButton")
    val closeButton: Boolean? = null,

    @SerializedName("showPresentPopup")
    val showPresentPopup: Boolean? = null,

    @SerializedName("showAfterLesson")
    val showAfterLesson: Int? = null,

    @SerializedName("showAfterGame")
    val showAfterGame: Int? = null,

    @SerializedName("showAfterReader")
    val showAfterReader: Int? = null,
)
