/*
 * Marks a back tap on the onboarding courses screen, grouped under onboarding_courses with the
 * backTapped subtype and no parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingCoursesBackTapped : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_Courses_BackTapped"
    override val afEventName: String
        get() = "onboarding_courses"
    override val afSubtype: String
        get() = "backTapped"
}
