/*
 * Wrong answer counted under select_letters, apart from the video variant's
 * select_letters_with_video name.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectLettersWrongAnswer : AnalyticEvent() {
    override val eventName = "SelectLetters_WrongAnswer"
    override val afEventName = "select_letters"
    override val afSubtype: String = "wrongAnswer"
}
