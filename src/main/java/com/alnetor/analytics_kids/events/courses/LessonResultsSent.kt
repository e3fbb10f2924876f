/*
 * Event for sent lesson results; params reports the lesson id as content_id and the star count,
 * passed in as a String, as stars_earned.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

/** Результаты урока отправлены. */
class LessonResultsSent(
    private val lessonId: String,
    private val starsEarned: String,
) : AnalyticEvent() {
    override val eventName = "LessonResults_Sent"
    override val afEventName = "lesson_results"
    override val afSubtype: String = "sent"
    override fun params() = mapOf(
        "content_id" to lessonId,
        "stars_earned" to starsEarned,
    )
}
