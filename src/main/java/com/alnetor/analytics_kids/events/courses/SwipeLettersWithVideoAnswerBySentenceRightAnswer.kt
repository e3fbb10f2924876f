/*
 * Right answer under swipe_letters_with_video; afSubtype rightAnswer separates it from the visit
 * and wrong-answer events of that name.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SwipeLettersWithVideoAnswerBySentenceRightAnswer : AnalyticEvent() {
    override val eventName = "SwipeLettersWithVideo_RightAnswer"
    override val afEventName = "swipe_letters_with_video"
    override val afSubtype: String = "rightAnswer"
}
