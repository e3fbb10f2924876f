package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

/** Пользователь нажал на "в начало" в нижнем меню на станице звезд */
class LessonResultsBackTapped : AnalyticEvent() {
    /**
     * Sends no params, so the lesson is not identified on this tap.
     */
    override val eventName = "LessonResults_BackTapped"
    override val afEventName = "lesson_results"
    override val afSubtype: String = "backTapped"
}
