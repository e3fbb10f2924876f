/*
 * Declares a fixed visit event, with no constructor input, in the "onboarding_language" group with
 * afSubtype "visited".
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Language_Visited
 */
class OnboardingLanguageVisited : AnalyticEvent() {
    override val eventName = "Onboarding_Language_Visited"
    override val afEventName = "onboarding_language"
    override val afSubtype = "visited"
}
