/*
 * Declares a fixed visit event that is reported in the "onboarding_lng_level" group under
 * afSubtype "visited".
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Lng_Visited
 */
class OnboardingLanguageLevelVisited : AnalyticEvent() {
    override val eventName = "Onboarding_Lng_Visited"
    override val afEventName = "onboarding_lng_level"
    override val afSubtype = "visited"
}
