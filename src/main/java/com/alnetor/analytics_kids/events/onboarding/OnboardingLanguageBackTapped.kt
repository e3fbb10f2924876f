/*
 * Marks a back tap on the onboarding language screen, using onboarding_language as the name and
 * backTapped as the subtype.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingLanguageBackTapped : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_Language_BackTapped"
    override val afEventName: String
        get() = "onboarding_language"
    override val afSubtype: String
        get() = "backTapped"

}
