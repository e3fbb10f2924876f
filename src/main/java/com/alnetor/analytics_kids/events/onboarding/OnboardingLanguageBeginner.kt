/*
 * Declares a fixed analytics event, with no constructor input, whose afSubtype "beginner" marks it
 * within the "onboarding_lng_level" group.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Lng_beginner
 */
class OnboardingLanguageBeginner : AnalyticEvent() {
    override val eventName = "Onboarding_Lng_beginner"
    override val afEventName = "onboarding_lng_level"
    override val afSubtype = "beginner"
}
