/*
 * Correct-answer gate event that carries the entered answer as its only param.
 */
package com.alnetor.analytics_kids.events.adultgate

import com.alnetor.commonanalytic.AnalyticEvent

class AdultGateRightAnswerGive(private val answer: String) : AnalyticEvent() {
    override val eventName: String =
        "AdultGates_RightAnswerGiven"

    override val afEventName: String =
        "adult_gates"

    override val afSubtype: String =
        "rightAnswerGiven"

    /**
     * Uses the same key as the other answer events, matching ANSWER's value.
     */
    override fun params(): Map<String, Any> = mapOf(
        "answer" to answer
    )
}
