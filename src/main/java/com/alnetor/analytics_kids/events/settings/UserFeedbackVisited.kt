/*
 * Singleton analytics event with no parameters; its one shared instance reports user_feedback with
 * subtype visited.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

object UserFeedbackVisited : AnalyticEvent() {
    override val eventName: String = "UserFeedback_Visited"
    override val afEventName: String = "user_feedback"
    override val afSubtype: String = "visited"
}
