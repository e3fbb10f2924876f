/*
 * Visit event for lesson results; params sends the lesson id under content_id, the same key the
 * other lesson events use.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class LessonResultsVisited(private val lessonId: String) : AnalyticEvent() {
    override val eventName = "LessonResults_Visited"
    override val afEventName = "lesson_results"
    override val afSubtype: String = "visited"
    override fun params() = mapOf(
        "content_id" to lessonId,
    )
}
