/*
 * Describes a launch-screen error event whose code and domain are both optional and default to
 * null.
 */
package com.alnetor.analytics_kids.events.launchscreen

import com.alnetor.commonanalytic.AnalyticEvent

class LaunchScreenErrorEvent(
    private val  errorCode: String? = null,
    private val errorDomain: String? = null

) : AnalyticEvent() {

    override val eventName: String
        get() = "LaunchScreen_Error"
    override val afEventName: String
        get() = "launch_screen"
    override val afSubtype: String
        get() = "error"

    /**
     * Puts only the non-null fields into the map, so an instance built with no arguments yields an
     * empty map.
     */
    override fun params(): Map<String, Any> {
        val params = buildMap<String, Any> {
            errorCode?.let { put("error_code", it) }
            errorDomain?.let { put("error_domain", it) }
        }
        return params
    }


}
