/*
 * Marks a girl selection on the onboarding age-range screen, with the girlTapped subtype and no
 * parameters of its own.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAgeRangeGirlTapped : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_AgeRange_GirlTapped"
    override val afEventName: String
        get() = "onboarding_age_rage"
    override val afSubtype: String
        get() = "girlTapped"
}
