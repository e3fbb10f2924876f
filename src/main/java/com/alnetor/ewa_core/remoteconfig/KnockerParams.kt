package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable

/**
 * daysAfterRegistration and validityDuration are in milliseconds.
 */
data class KnockerParams(
    val daysAfterRegistration: List<Long>?,
    val validityDuration: Long,
    val plans: String,
    val discount: Int,
    val closeButton: Boolean,
    val showPresentPopup: Boolean,
    val showAfterLesson: Int?,
    val showAfterGame: Int?,
    val showAfterReader: Int?,
) : Serializable
