/*
 * Adult gate event that sends the given answer as its only param.
 */
package com.alnetor.analytics_kids.events.adultgate

import com.alnetor.commonanalytic.AnalyticEvent

class AdultGateAnswerGiven(private val answer: String) : AnalyticEvent() {
    override val eventName: String =
        "AdultGates_AnswerGiven"

    override val afEventName: String =
        "adult_gates"

    override val afSubtype: String =
        "answerGiven"

    /**
     * This key matches the value of the ANSWER constant.
     */
    override fun params(): Map<String, Any> = mapOf(
        "answer" to answer
    )
}
