/*
 * Maps the serialized language level names to string resource ids for display; UNKNOWN holds 0
 * instead of a resource id, so callers must not resolve it as a string.
 */
package com.alnetor.ewakids.models

import com.alnetor.ewakids.R
import com.google.gson.annotations.SerializedName

enum class SettingsLanguageLevel(
    val signId: Int
) {
    @SerializedName("unknown")
    UNKNOWN(0),
    @SerializedName("beginner")
    BEGINNER(R.string.onboard_language_level_screen_beginner),
    @SerializedName("intermediate")
    INTERMEDIATE(R.string.onboard_language_level_screen_intermediate),
    @SerializedName("advanced")
    ADVANCED(R.string.onboard_language_level_screen_advanced)
}
