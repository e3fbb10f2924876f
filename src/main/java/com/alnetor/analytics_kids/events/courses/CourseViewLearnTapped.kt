package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

/** Нажатие на любую из кнопок подписки (такые как -"Узнать больше") */
object CourseViewLearnTapped : AnalyticEvent() {
    /**
     * Singleton because it has no params; shares afEventName with other course view events.
     */
    override val eventName = "CourseView_LearnTapped"
    override val afEventName = "course_view"
    override val afSubtype: String = "learnTapped"
}
