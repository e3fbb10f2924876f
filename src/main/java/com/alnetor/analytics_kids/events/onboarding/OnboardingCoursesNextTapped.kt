/*
 * Marks a next tap on the onboarding courses screen, grouped under onboarding_courses with the
 * nextTapped subtype and no parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingCoursesNextTapped : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_Courses_NextTapped"
    override val afEventName: String
        get() = "onboarding_courses"
    override val afSubtype: String
        get() = "nextTapped"
}
