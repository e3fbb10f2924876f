/*
 * Holds subscription screen settings under the JSON names given by SerializedName; every field is
 * nullable with a null default, so a key absent from the JSON is read as null.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteSubscriptionParamsResponse constructor(
    @SerializedName("style")
    val style: RemoteSubscriptionStyleResponse? = null,
    @SerializedName("onboardingStyle")
    val onboardingStyle: RemoteSubscriptionStyleResponse? = null,
    @SerializedName("canSkip")
    val canSkip: Boolean? = null,
    @SerializedName("plans")
    val plans: List<String>? = null,
    @SerializedName("onboardingPlans")
    val onboardingPlans: List<String>? = null,
    @SerializedName("discounts")
    val discounts: HashMap<String, Int>? = null,
    @SerializedName("priceForPeriod")
    val priceForPeriod: String? = null
)
