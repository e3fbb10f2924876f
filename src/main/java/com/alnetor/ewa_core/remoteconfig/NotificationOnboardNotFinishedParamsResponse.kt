/*
 * Gson reads a nullable timeout and a string-keyed map from the JSON key message; either stays
 * null when absent.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

data class NotificationOnboardNotFinishedParamsResponse(

    @SerializedName("timeout")
    val timeout: Long? = null,

    @SerializedName("message")
    val messageByLangCode: HashMap<String, NotificationMessageResponse>? = null
)
