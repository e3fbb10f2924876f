/*
 * Declares a fixed analytics event whose afSubtype "intermediate" sets it apart from the other
 * events sharing afEventName "onboarding_lng_level".
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Lng_intermediate
 */
class OnboardingLanguageIntermediate : AnalyticEvent() {
    override val eventName = "Onboarding_Lng_intermediate"
    override val afEventName = "onboarding_lng_level"
    override val afSubtype = "intermediate"
}
