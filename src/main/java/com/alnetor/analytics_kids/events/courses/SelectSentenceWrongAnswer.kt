/*
 * Wrong answer under select_sentence, sharing that name with the visit and right-answer events.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectSentenceWrongAnswer : AnalyticEvent() {
    override val eventName = "SelectSentence_WrongAnswer"
    override val afEventName = "select_sentence"
    override val afSubtype: String = "wrongAnswer"
}
