/*
 * Marks a next tap on the onboarding age-range screen, under the shared onboarding_age_rage name
 * with the nextTapped subtype.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAgeRangeNextTapped : AnalyticEvent(){
    override val eventName: String
        get() = "Onboarding_AgeRange_NextTapped"
    override val afEventName: String
        get() = "onboarding_age_rage"
    override val afSubtype: String
        get() = "nextTapped"
}
