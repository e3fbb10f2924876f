/*
 * Right-answer event that overrides only its names, in the select_letters group, which it shares
 * with the visit event.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class SelectLettersByTextExerciseRightAnswer : AnalyticEvent() {
    override val eventName = "SelectLetters_RightAnswer"
    override val afEventName = "select_letters"
    override val afSubtype: String = "rightAnswer"
}
