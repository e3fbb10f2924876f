/*
 * Declares the internal user-name edit success event; afSubtype "editUserName_Success" keeps the
 * eventName suffix inside the "settings" group.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 *
 * Settings_EditUserName_Success
 *
 */
internal class SettingsEditUserNameSuccess : AnalyticEvent() {
    override val afEventName: String = "settings"
    override val afSubtype: String = "editUserName_Success"
    override val eventName: String = "Settings_EditUserName_Success"
}
