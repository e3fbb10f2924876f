/*
 * Visit to the select-sentence exercise, grouped under select_sentence with afSubtype visited.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectSentence : AnalyticEvent() {
    override val eventName = "SelectSentence_Visited"
    override val afEventName = "select_sentence"
    override val afSubtype: String = "visited"
}
