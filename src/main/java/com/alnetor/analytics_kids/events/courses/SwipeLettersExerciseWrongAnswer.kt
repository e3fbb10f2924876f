/*
 * Wrong answer under swipe_letters; afSubtype wrongAnswer separates it from visits and right
 * answers.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwipeLettersExerciseWrongAnswer : AnalyticEvent() {
    override val eventName = "SwipeLetters_WrongAnswer"
    override val afEventName = "swipe_letters"
    override val afSubtype: String = "wrongAnswer"
}
