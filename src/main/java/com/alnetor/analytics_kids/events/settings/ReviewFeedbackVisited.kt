/*
 * Declared as an object, so every report shares one instance; it is reported in the
 * "review_feedback" group as "visited".
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * ReviewFeedback_Visited
 */
object ReviewFeedbackVisited : AnalyticEvent() {
    override val eventName = "ReviewFeedback_Visited"
    override val afEventName = "review_feedback"
    override val afSubtype = "visited"
}
