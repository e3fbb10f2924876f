/*
 * Records an incorrect adult-gate answer, sending the given string under the "answer" key, with
 * the wrongAnswerGiven subtype setting it apart from the correct-answer event.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAdultGateWrongAnswerGive(private val answer: String) : AnalyticEvent(){
    override val eventName: String
        get() = "Onboarding_AdultGates_WrongAnswerGiven"
    override val afEventName: String
        get() = "onboarding_adult_gates"
    override val afSubtype: String
        get() = "wrongAnswerGiven"

    override fun params(): Map<String, Any> {
        return mapOf("answer" to answer)
    }
}
