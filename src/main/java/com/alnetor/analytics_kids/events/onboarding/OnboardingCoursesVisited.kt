/*
 * Marks a visit to the onboarding courses screen, grouped under onboarding_courses with the
 * visited subtype and no parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingCoursesVisited : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_Courses_Visited"
    override val afEventName: String
        get() = "onboarding_courses"
    override val afSubtype: String
        get() = "visited"
}
