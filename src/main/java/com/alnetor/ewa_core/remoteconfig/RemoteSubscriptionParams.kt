package com.alnetor.ewa_core.remoteconfig

import com.alnetor.ewa_core.subscription.data.model.SubscriptionStyle
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * discounts maps a plan id to its discount in percent.
 */
data class RemoteSubscriptionParams(
    val style: SubscriptionStyle = SubscriptionStyle.THREE_TRIALS,
    val onboardingStyle: SubscriptionStyle = SubscriptionStyle.THREE_TRIALS,
    val canSkip: Boolean = true,
    val plans: List<String> = emptyList(),
    val onboardingPlans: List<String> = emptyList(),
    val discounts: Map<String, Int> = emptyMap(),
    val priceForPeriod: Period = Period.MONTH
) : Serializable {

    /**
     * Plan ids of both lists, each once, in first-seen order.
     */
    val allPlanIds: List<String>
        get() = (plans + onboardingPlans).distinct()

    /**
     * The period a price is shown for.
     */
    enum class Period {
        @SerializedName("month")
        MONTH
    }
}
