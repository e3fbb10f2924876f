/*
 * Marks a birth-date selection on the onboarding age-range screen, reusing onboarding_age_rage
 * with the selectBirthDate subtype and no extra parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAgeRangeSelectBirthDate : AnalyticEvent(){
    override val eventName: String
        get() = "Onboarding_AgeRange_SelectBirthDate"
    override val afEventName: String
        get() = "onboarding_age_rage"
    override val afSubtype: String
        get() = "selectBirthDate"
}
