/*
 * Visit under select_sentence_with_video, a name kept apart from select_sentence so video
 * exercises are counted separately.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectSentenceWithVideo : AnalyticEvent() {
    override val eventName = "SelectSentenceWithVideo_Visited"
    override val afEventName = "select_sentence_with_video"
    override val afSubtype: String = "visited"
}
