/*
 * Records a tap on a subscription product, sending its identifier as the only parameter, under
 * af_content.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsTapped(private val productIdentifier: String) : AnalyticEvent() {

    override val eventName: String = "Subscriptions_Tapped"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "tapped"

    override fun params(): Map<String, Any> =
        mapOf("af_content" to productIdentifier)
}
