/*
 * Marks a next tap on the onboarding books screen, grouped under onboarding_books with the
 * nextTapped subtype and no parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingBooksNextTapped : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_Books_NextTapped"
    override val afEventName: String
        get() = "onboarding_books"
    override val afSubtype: String
        get() = "nextTapped"

}
