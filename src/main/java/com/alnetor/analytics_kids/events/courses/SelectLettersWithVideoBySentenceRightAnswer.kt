/*
 * Right answer under select_letters_with_video; afSubtype rightAnswer tells it apart from the
 * visit and wrong-answer events.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectLettersWithVideoBySentenceRightAnswer : AnalyticEvent() {
    override val eventName = "SelectLettersWithVideo_RightAnswer"
    override val afEventName = "select_letters_with_video"
    override val afSubtype: String = "rightAnswer"
}
