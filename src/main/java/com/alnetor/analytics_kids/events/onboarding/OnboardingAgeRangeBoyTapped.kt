/*
 * Marks a boy selection on the onboarding age-range screen, with the boyTapped subtype and no
 * parameters of its own.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAgeRangeBoyTapped : AnalyticEvent(){
    override val eventName: String
        get() = "Onboarding_AgeRange_BoyTapped"
    override val afEventName: String
        get() = "onboarding_age_rage"
    override val afSubtype: String
        get() = "boyTapped"
}
