/*
 * Lesson load event keyed by lesson id; params returns a single content_id entry built from the
 * constructor value.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class LessonViewLoad(private val lessonId: String) : AnalyticEvent() {
    override val eventName = "LessonView_Load"
    override val afEventName = "lesson_view"
    override val afSubtype: String = "load"
    override fun params() = mapOf(
        "content_id" to lessonId,
    )
}
