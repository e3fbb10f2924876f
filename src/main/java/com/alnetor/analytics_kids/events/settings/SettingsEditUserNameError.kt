/*
 * Declares the user-name edit error event, which is internal and so visible only within its
 * module; it adds the code and domain only when they are present.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent
import com.alnetor.ewa_core.utils.extensions.plusAssign

/**
 *
 * Settings_EditUserName_Error
 *
 */
internal class SettingsEditUserNameError(
    private val errorCode: String?,
    private val errorDomain: String?
) : AnalyticEvent() {
    override val afEventName: String = "settings"
    override val afSubtype: String = "editUserName_Error"
    override val eventName: String = "Settings_EditUserName_Error"

    override fun params(): Map<String, Any> {
        return buildMap {
            // The += here resolves to the imported plusAssign; a null code or domain skips its
            // key, so when both are null the result is an empty map.
            errorCode?.let { this += "error_code" to it }
            errorDomain?.let { this += "error_domain" to it }
        }
    }
}
