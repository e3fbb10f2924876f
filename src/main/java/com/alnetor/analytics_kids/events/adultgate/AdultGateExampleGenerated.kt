/*
 * Records a generated gate example and its expected answer as two params, under the afEventName
 * shared with the adult gate events.
 */
package com.alnetor.analytics_kids.events.adultgate

import com.alnetor.commonanalytic.AnalyticEvent

class AdultGateExampleGenerated(private val mathExample: String, private val answer: String) :
    AnalyticEvent() {
    override val eventName: String =
        "AdultGates_ExampleGenerated"

    override val afEventName: String =
        "adult_gates"

    override val afSubtype: String =
        "exampleGenerated"

    /**
     * These keys match the values of MATH_EXAMPLE and ANSWER in Event.kt.
     */
    override fun params(): Map<String, Any> = mapOf(
        "math_example" to mathExample,
        "answer" to answer
    )
}
