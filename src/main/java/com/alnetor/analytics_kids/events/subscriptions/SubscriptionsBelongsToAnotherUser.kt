/*
 * Parameterless event under subscriptions with subtype belongsToAnotherUser; every instance
 * reports the same names and no parameters.
 */
package com.alnetor.analytics_kids.events.subscriptions

import com.alnetor.commonanalytic.AnalyticEvent

class SubscriptionsBelongsToAnotherUser: AnalyticEvent() {
    override val eventName = "Subscriptions_BelongsToAnotherUser"
    override val afEventName: String = "subscriptions"
    override val afSubtype: String = "belongsToAnotherUser"
}
