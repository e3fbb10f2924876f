/*
 * Visit event that overrides only its names, in its own explanation_by_text group, separate from
 * the video variant.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class ExplanationByTextVisited : AnalyticEvent() {
    override val eventName = "ExplanationByText_Visited"
    override val afEventName = "explanation_by_text"
    override val afSubtype: String = "visited"
}
