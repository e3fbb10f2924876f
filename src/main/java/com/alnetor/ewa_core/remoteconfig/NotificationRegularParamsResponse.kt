/*
 * Gson reads the id, the list of triggers and the JSON key message into a string-keyed HashMap;
 * each field stays null when its key is absent.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

data class NotificationRegularParamsResponse(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("triggers")
    val triggers: List<NotificationTriggerResponse>? = null,

    @SerializedName("message")
    val messageByLangCode: HashMap<String, NotificationMessageResponse>? = null
)
