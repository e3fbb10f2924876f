/*
 * Records that an adult-gate math example was generated, passing the example text and its answer
 * as parameters.
 */
package com.alnetor.analytics_kids.events.onboarding

import com.alnetor.commonanalytic.AnalyticEvent

class OnboardingAdultGateExampleGenerated(
    private val mathExample: String,
    private val answer: String
) : AnalyticEvent() {
    override val eventName: String
        get() = "Onboarding_AdultGates_ExampleGenerated"
    override val afEventName: String
        get() = "onboarding_adult_gates"
    override val afSubtype: String
        get() = "exampleGenerated"

    /**
     * Both values are non-null strings, so the map always holds exactly these two keys.
     */
    override fun params(): Map<String, Any> {
        return mapOf("math_example" to mathExample, "answer" to answer)
    }

}
