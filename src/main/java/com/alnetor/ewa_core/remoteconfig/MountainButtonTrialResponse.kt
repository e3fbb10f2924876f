/*
 * Maps two JSON strings onto enum constants for Gson.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

enum class MountainButtonTrialResponse {
    /**
     * Gson needs the exact string Trial here, and an unmatched string yields null.
     */
    @SerializedName("Trial")
    MOUNTAIN_TRIAL,

    @SerializedName("ToNext")
    MOUNTAIN_TO_NEXT
}
