/*
 * Marks a visit to the onboarding adult gate; it uses the visited subtype under the shared
 * onboarding_adult_gates name and adds no parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAdultGateVisited : AnalyticEvent(){
    override val eventName: String
        get() = "Onboarding_AdultGates_Visited"
    override val afEventName: String
        get() = "onboarding_adult_gates"
    override val afSubtype: String
        get() = "visited"
}
