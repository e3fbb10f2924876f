/*
 * Gson model holding three nullable counts whose JSON keys match the property names, so an absent
 * key leaves that count null.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

data class LeaveEmailResponse(
    @SerializedName("showAfterLesson")
    val showAfterLesson: Int? = null,

    @SerializedName("showAfterReader")
    val showAfterReader: Int? = null,

    @SerializedName("showAfterGame")
    val showAfterGame: Int? = null,
)
