/*
 * Visit event that overrides only its names, grouped under explanation_by_video, matching the text
 * variant except for its names.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class ExplanationByVideoVisited : AnalyticEvent() {
    override val eventName = "ExplanationByVideo_Visited"
    override val afEventName = "explanation_by_video"
    override val afSubtype: String = "visited"
}
