package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

/** Пользователь нажал на "понятно" в экране фаз урока. */
class LessonPhaseGotItTapped : AnalyticEvent() {
    /**
     * Shares afEventName lesson_phase with LessonPhaseVisited; afSubtype separates them.
     */
    override val eventName = "LessonPhase_GotItTapped"
    override val afEventName = "lesson_phase"
    override val afSubtype: String = "gotItTapped"
}
