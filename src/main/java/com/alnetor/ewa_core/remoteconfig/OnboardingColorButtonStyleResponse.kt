/*
 * Gson maps the JSON strings "yellow" and "green" to these two constants.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

enum class OnboardingColorButtonStyleResponse {
    @SerializedName("yellow")
    YELLOW,

    @SerializedName("green")
    GREEN
}
