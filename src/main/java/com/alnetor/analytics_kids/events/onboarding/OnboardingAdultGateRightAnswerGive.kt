/*
 * Records a correct adult-gate answer, sending the given string under the "answer" key, the same
 * key the wrong-answer and example events use.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAdultGateRightAnswerGive(private val answer: String) : AnalyticEvent(){
    override val eventName: String
        get() = "Onboarding_AdultGates_RightAnswerGiven"
    override val afEventName: String
        get() = "onboarding_adult_gates"
    override val afSubtype: String
        get() = "rightAnswerGiven"

    override fun params(): Map<String, Any> {
        return mapOf("answer" to answer)
    }
}
