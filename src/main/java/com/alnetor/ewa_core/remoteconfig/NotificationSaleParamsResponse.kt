/*
 * Gson-mapped form of a registration-relative sale notification; all fields are nullable with null
 * defaults, so absent JSON keys give null.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class NotificationSaleParamsResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("daysAfterRegistration")
    val daysAfterRegistration: List<Long>? = null,
    @SerializedName("time")
    val timeOfDay: String? = null,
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
