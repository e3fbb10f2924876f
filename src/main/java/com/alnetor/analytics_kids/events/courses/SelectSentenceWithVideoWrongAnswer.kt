/*
 * Wrong answer under select_sentence_with_video; afSubtype wrongAnswer separates it from visits
 * and right answers.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectSentenceWithVideoWrongAnswer : AnalyticEvent() {
    override val eventName = "SelectSentenceWithVideo_WrongAnswer"
    override val afEventName = "select_sentence_with_video"
    override val afSubtype: String = "wrongAnswer"
}
