/*
 * Wrong answer under swipe_letters_with_video; afSubtype wrongAnswer separates it from the visit
 * and right-answer events.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwipeLettersWithVideoAnswerWrongAnswer : AnalyticEvent() {
    override val eventName = "SwipeLettersWithVideo_WrongAnswer"
    override val afEventName = "swipe_letters_with_video"
    override val afSubtype: String = "wrongAnswer"
}
