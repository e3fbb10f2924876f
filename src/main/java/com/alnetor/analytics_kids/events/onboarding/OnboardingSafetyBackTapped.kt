/*
 * Declares a fixed back-tap event; it shares afSubtype "backTapped" with the level back tap and is
 * separated only by afEventName "onboarding_safety".
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Safety_BackTapped
 */
class OnboardingSafetyBackTapped : AnalyticEvent() {
    override val eventName = "Onboarding_Safety_BackTapped"
    override val afEventName = "onboarding_safety"
    override val afSubtype = "backTapped"
}
