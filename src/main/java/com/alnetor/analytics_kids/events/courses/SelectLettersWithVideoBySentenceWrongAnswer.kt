/*
 * Wrong answer under select_letters_with_video; afSubtype wrongAnswer separates it from the visit
 * and right-answer events.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectLettersWithVideoBySentenceWrongAnswer : AnalyticEvent() {
    override val eventName = "SelectLettersWithVideo_WrongAnswer"
    override val afEventName = "select_letters_with_video"
    override val afSubtype: String = "wrongAnswer"
}
