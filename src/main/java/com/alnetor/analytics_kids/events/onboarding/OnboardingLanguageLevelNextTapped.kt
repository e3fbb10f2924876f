/*
 * Declares a fixed next-tap event grouped under "onboarding_lng_level"; only afSubtype
 * "nextTapped" distinguishes it from the other events in that group.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Lng_NextTapped
 */
class OnboardingLanguageLevelNextTapped : AnalyticEvent() {
    override val eventName = "Onboarding_Lng_NextTapped"
    override val afEventName = "onboarding_lng_level"
    override val afSubtype = "nextTapped"
}
