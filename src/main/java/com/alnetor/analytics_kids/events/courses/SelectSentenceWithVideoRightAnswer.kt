/*
 * Right answer under select_sentence_with_video; afSubtype rightAnswer separates it from visits
 * and wrong answers.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectSentenceWithVideoRightAnswer : AnalyticEvent() {
    override val eventName = "SelectSentenceWithVideo_RightAnswer"
    override val afEventName = "select_sentence_with_video"
    override val afSubtype: String = "rightAnswer"
}
