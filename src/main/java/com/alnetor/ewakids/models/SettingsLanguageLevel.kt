package com.alnetor.ewakids.models

import com.google.gson.annotations.SerializedName

enum class SettingsLanguageLevel(
    val signId: Int
) {
    /**
     * Gson maps the JSON string "unknown" to this constant.
     */
    @SerializedName("unknown")
    UNKNOWN(0)
}
