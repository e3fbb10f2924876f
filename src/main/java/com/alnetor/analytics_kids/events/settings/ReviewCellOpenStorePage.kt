/*
 * Declared as an object, so every report shares one instance; it sits in the "review_cell" group
 * as "openStorePage".
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * ReviewCell_OpenStorePage
 */
object ReviewCellOpenStorePage : AnalyticEvent() {
    override val eventName = "ReviewCell_OpenStorePage"
    override val afEventName = "review_cell"
    override val afSubtype = "openStorePage"
}
