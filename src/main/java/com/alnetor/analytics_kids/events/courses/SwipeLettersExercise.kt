/*
 * Visit under swipe_letters with afSubtype visited, sharing the name with its answer events.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwipeLettersExercise : AnalyticEvent() {
    override val eventName = "SwipeLetters_Visited"
    override val afEventName = "swipe_letters"
    override val afSubtype: String = "visited"
}
