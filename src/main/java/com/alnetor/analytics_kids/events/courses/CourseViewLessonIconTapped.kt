/*
 * Analytics event that carries the tapped lesson's id; params reports it under the content_id key,
 * the same key the other lesson events use.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class CourseViewLessonIconTapped(private val lessonId: String) : AnalyticEvent() {
    override val eventName = "CourseView_LessonIconTapped"
    override val afEventName = "course_view"
    override val afSubtype: String = "lessonIconTapped"
    override fun params() = mapOf(
        "content_id" to lessonId,
    )
}
