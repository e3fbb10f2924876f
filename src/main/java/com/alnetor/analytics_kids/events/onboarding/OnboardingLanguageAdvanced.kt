/*
 * Marks an advanced language level chosen in onboarding, using onboarding_lng_level as the name
 * and advanced as the subtype.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingLanguageAdvanced : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_Lng_advanced"
    override val afEventName: String
        get() = "onboarding_lng_level"
    override val afSubtype: String
        get() = "advanced"
}
