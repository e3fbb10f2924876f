/*
 * Declares the language-pick event, which adds the chosen language to its parameters under the
 * "language" key.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Onboarding_Language_Select
 */
class OnboardingLanguageSelect(
    private val selectLang: String
) : AnalyticEvent() {
    override val eventName = "Onboarding_Language_Select"
    override val afEventName = "onboarding_language"
    override val afSubtype = "select"

    /**
     * Always returns exactly one entry, holding the constructor's selectLang unchanged.
     */
    override fun params(): Map<String, Any> {
        return mapOf(
            "language" to selectLang
        )
    }
}
