/*
 * Declares a fixed settings visit event, created per use as a class, with afSubtype "visited".
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Settings_Visited
 */
class SettingsVisited : AnalyticEvent() {
    override val eventName = "Settings_Visited"
    override val afEventName = "settings"
    override val afSubtype = "visited"
}
