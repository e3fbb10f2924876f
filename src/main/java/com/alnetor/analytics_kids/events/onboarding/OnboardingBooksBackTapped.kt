/*
 * Marks a back tap on the onboarding books screen, grouped under onboarding_books with the
 * backTapped subtype and no parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingBooksBackTapped : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_Books_BackTapped"
    override val afEventName: String
        get() = "onboarding_books"
    override val afSubtype: String
        get() = "backTapped"

}
