/*
 * Wrong-answer gate event; it differs from the correct-answer event only in eventName and
 * afSubtype.
 */
package com.alnetor.analytics_kids.events.adultgate

import com.alnetor.commonanalytic.AnalyticEvent

class AdultGateWrongAnswerGive(private val answer: String) : AnalyticEvent() {
    override val eventName: String =
        "AdultGates_WrongAnswerGiven"

    override val afEventName: String =
        "adult_gates"

    override val afSubtype: String =
        "wrongAnswerGiven"

    /**
     * This key matches ANSWER's value in Event.kt.
     */
    override fun params(): Map<String, Any> = mapOf(
        "answer" to answer
    )
}
