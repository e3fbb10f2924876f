/*
 * Right answer under swipe_letters; afSubtype rightAnswer separates it from visits and wrong
 * answers.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwipeLettersExerciseRightAnswer : AnalyticEvent() {
    override val eventName = "SwipeLetters_RightAnswer"
    override val afEventName = "swipe_letters"
    override val afSubtype: String = "rightAnswer"
}
