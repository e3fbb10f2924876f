/*
 * Carries one optional visibility flag that stays null when omitted.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

data class RoadmapSettingsResponse(
    @SerializedName("visible")
    val visible: Boolean? = null
)
