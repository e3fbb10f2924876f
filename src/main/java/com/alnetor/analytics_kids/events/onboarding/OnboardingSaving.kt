/*
 * Declares the saving-screen visit event; the class name omits "Visited", but eventName and
 * afSubtype both carry it.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Saving_Visited
 */
class OnboardingSaving : AnalyticEvent() {
    override val eventName = "Onboarding_Saving_Visited"
    override val afEventName = "onboarding_saving"
    override val afSubtype = "visited"
}
