/*
 * Declared as an object, so every report shares one instance; it is grouped under "settings" as
 * "writeUsTapped".
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * Settings_WriteUsTapped
 */
object SettingsWriteUsTapped : AnalyticEvent() {
    override val eventName = "Settings_WriteUsTapped"
    override val afEventName = "settings"
    override val afSubtype = "writeUsTapped"
}
