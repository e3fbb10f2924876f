/*
 * Marks a back tap on the onboarding adult gate; it shares onboarding_adult_gates with the other
 * gate events and differs by subtype.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAdultGateBackTapped : AnalyticEvent(){
    override val eventName: String
        get() = "Onboarding_AdultGates_BackTapped"
    override val afEventName: String
        get() = "onboarding_adult_gates"
    override val afSubtype: String
        get() = "backTapped"
}
