/*
 * Marks a visit to the onboarding subscription screen using fixed event names and the visited
 * subtype, with no parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardSubscriptionsVisited : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_Subscription_Visited"
    override val afEventName: String
        get() = "onboarding_subscription"
    override val afSubtype: String
        get() = "visited"
}
