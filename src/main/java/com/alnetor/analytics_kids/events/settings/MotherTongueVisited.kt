/*
 * Declares a fixed visit event, with no constructor input, in the "mother_tongue" group with
 * afSubtype "visited".
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * MotherTongue_Visited
 */
class MotherTongueVisited : AnalyticEvent() {
    override val eventName = "MotherTongue_Visited"
    override val afEventName = "mother_tongue"
    override val afSubtype = "visited"
}
