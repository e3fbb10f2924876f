/*
 * Holds a title and body as read by Gson; either stays null when its key is absent.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

data class NotificationMessageResponse(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("body")
    val body: String? = null
)
