/*
 * Declares a fixed visit event, with no constructor input, in the "onboarding_safety" group under
 * afSubtype "visited".
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Safety_Visited
 */
class OnboardingSafetyVisited : AnalyticEvent() {
    override val eventName = "Onboarding_Safety_Visited"
    override val afEventName = "onboarding_safety"
    override val afSubtype = "visited"
}
