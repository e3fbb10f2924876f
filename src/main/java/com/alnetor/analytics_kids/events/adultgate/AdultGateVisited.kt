/*
 * Gate visit event that sets only its names and subtype, keeping the base class's params.
 */
package com.alnetor.analytics_kids.events.adultgate

import com.alnetor.commonanalytic.AnalyticEvent

class AdultGateVisited : AnalyticEvent() {
    override val eventName: String =
        "AdultGates_Visited"

    override val afEventName: String =
        "adult_gates"

    override val afSubtype: String =
        "visited"

}
