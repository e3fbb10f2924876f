package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

/** Пользователь нажал на "изучать" в нижнем меню на станице звезд */
class LessonResultsLearnTapped : AnalyticEvent() {
    /**
     * Counterpart of the back tap, with the same afEventName and only afSubtype differing.
     */
    override val eventName = "LessonResults_LearnTapped"
    override val afEventName = "lesson_results"
    override val afSubtype: String = "learnTapped"
}
