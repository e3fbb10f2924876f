/*
 * Lesson-view visit event that overrides only its names, under lesson_view with subtype visited.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class LessonViewVisited : AnalyticEvent() {
    override val eventName = "LessonView_Visited"
    override val afEventName = "lesson_view"
    override val afSubtype: String = "visited"
}
