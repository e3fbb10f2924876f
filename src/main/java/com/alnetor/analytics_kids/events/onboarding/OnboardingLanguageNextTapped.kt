/*
 * Declares a fixed next-tap event in the "onboarding_language" group; it differs from the level
 * next-tap event only by afEventName.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Language_NextTapped
 */
class OnboardingLanguageNextTapped : AnalyticEvent() {
    override val eventName = "Onboarding_Language_NextTapped"
    override val afEventName = "onboarding_language"
    override val afSubtype = "nextTapped"
}
