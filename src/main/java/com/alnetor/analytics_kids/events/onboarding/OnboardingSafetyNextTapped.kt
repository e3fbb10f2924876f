/*
 * Declares a fixed next-tap event; it shares afSubtype "nextTapped" with other next taps and is
 * separated by afEventName "onboarding_safety".
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Safety_NextTapped
 */
class OnboardingSafetyNextTapped : AnalyticEvent() {
    override val eventName = "Onboarding_Safety_NextTapped"
    override val afEventName = "onboarding_safety"
    override val afSubtype = "nextTapped"
}
