/*
 * Marks a back tap on the onboarding age-range screen, grouped with the other age-range events
 * under onboarding_age_rage.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAgeRangeBackTapped : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_AgeRange_BackTapped"
    override val afEventName: String
        get() = "onboarding_age_rage"
    override val afSubtype: String
        get() = "backTapped"

}
