/*
 * Course-view visit event that overrides only its names, grouped under course_view with subtype
 * visited.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class CourseViewVisited : AnalyticEvent() {
    override val eventName = "CourseView_Visited"
    override val afEventName = "course_view"
    override val afSubtype: String = "visited"
}
