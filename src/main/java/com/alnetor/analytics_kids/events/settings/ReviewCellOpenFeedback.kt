/*
 * Declared as an object, so every report shares one instance; it sits in the "review_cell" group
 * as "openFeedback".
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * ReviewCell_OpenFeedback
 */
object ReviewCellOpenFeedback : AnalyticEvent() {
    override val eventName = "ReviewCell_OpenFeedback"
    override val afEventName = "review_cell"
    override val afSubtype = "openFeedback"
}
