/*
 * Declares a fixed back-tap event that reuses afEventName "onboarding_lng_level", so only
 * afSubtype "backTapped" distinguishes it within that group.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Lng_BackTapped
 */
class OnboardingLanguageLevelBackTapped : AnalyticEvent() {
    override val eventName = "Onboarding_Lng_BackTapped"
    override val afEventName = "onboarding_lng_level"
    override val afSubtype = "backTapped"
}
