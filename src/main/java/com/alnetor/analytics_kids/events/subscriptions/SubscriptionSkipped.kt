/*
 * Parameterless analytics event for a skipped subscription, reported under subscriptions with
 * subtype skipped.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionSkipped: AnalyticEvent() {
    override val eventName = "Subscriptions_Skipped"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "skipped"
}
