/*
 * Gson-mapped shape of a dated sale notification; every field is nullable with a null default, so
 * absent JSON keys leave null.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class NotificationSaleEventsParamsResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("startsAt")
    val startsAt: String? = null,
    @SerializedName("plan")
    val plan: String? = null,
    @SerializedName("discount")
    val discount: Int? = null,
    @SerializedName("validityDuration")
    val validityDurationSeconds: Long? = null,
    @SerializedName("handleDeepLink")
    val handleDeepLink: String? = null,
    @SerializedName("message")
    val messageByLangCode: HashMap<String, NotificationMessageResponse>? = null
)
