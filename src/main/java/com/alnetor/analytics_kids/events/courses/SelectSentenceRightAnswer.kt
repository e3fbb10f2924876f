/*
 * Right answer under select_sentence; the shared name groups it with visits and wrong answers.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectSentenceRightAnswer : AnalyticEvent() {
    override val eventName = "SelectSentence_RightAnswer"
    override val afEventName = "select_sentence"
    override val afSubtype: String = "rightAnswer"
}
