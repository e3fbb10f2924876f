/*
 * Reports an experiment identifier as an analytic event, always sending the id and adding the
 * option and event values only when they are non-null.
 */
package com.alnetor.analytics_kids.events.expirement

import com.alnetor.commonanalytic.AnalyticEvent

class ExperimentAnalyticEvent(
        val experimentId: String,
        val experimentOptionId: String?,
        val experimentEvent: String?
): AnalyticEvent() {

    override val eventName: String
        get() = "fireBaseExperimentId"

    override val afEventName: String
        get() = "firebase_experiment_id"

    override val afSubtype: String
        get() = ""

    /**
     * Builds a new map on each call: with option null and event "start", only the experiment-id
     * and event keys are present.
     */
    override fun params(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["fireBaseExperimentId"] = experimentId
        experimentOptionId?.let {
            map["fireBaseOptionId"] = experimentOptionId
        }
        experimentEvent?.let {
            map["fireBaseExperimentEvent"] = experimentEvent
        }
        return map
    }
}
