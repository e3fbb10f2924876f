/*
 * Visit event for the lesson phase; params sends the given lesson id under content_id and no other
 * keys.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class LessonPhaseVisited(private val lessonId: String) : AnalyticEvent() {
    override val eventName = "LessonPhase_Visited"
    override val afEventName = "lesson_phase"
    override val afSubtype: String = "visited"
    override fun params() = mapOf(
        "content_id" to lessonId,
    )
}
