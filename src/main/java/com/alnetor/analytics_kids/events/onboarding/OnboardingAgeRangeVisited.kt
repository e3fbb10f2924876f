/*
 * Marks a visit to the onboarding age-range screen, under the shared onboarding_age_rage name with
 * the visited subtype.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAgeRangeVisited : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_AgeRange_Visited"
    override val afEventName: String
        get() = "onboarding_age_rage"
    override val afSubtype: String
        get() = "visited"
}
