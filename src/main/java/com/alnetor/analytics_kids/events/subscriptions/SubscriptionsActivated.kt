/*
 * Records an activated subscription, passing the product identifier as its only parameter.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsActivated(private val productIdentifier: String) : AnalyticEvent() {

    override val eventName: String = "Subscriptions_Activated"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "activated"

    /**
     * The identifier goes under af_content, the same key ActivatedTrialSubscription uses for it.
     */
    override fun params(): Map<String, Any> =
        mapOf("af_content" to productIdentifier)
}
