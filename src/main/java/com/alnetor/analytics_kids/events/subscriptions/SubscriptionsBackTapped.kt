/*
 * Parameterless event reported under subscriptions with subtype backTapped; every instance sends
 * identical names.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsBackTapped: AnalyticEvent() {
    override val eventName = "Subscriptions_BackTapped"
    override val afEventName = "subscriptions"
    override val afSubtype: String = "backTapped"
}
