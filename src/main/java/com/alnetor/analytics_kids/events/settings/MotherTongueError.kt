/*
 * Declares the mother-tongue error event, which carries an optional error code and an optional
 * error domain as its parameters.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * MotherTongue_Error
 */
class MotherTongueError(
    private val errorCode: String?,
    private val errorDomain: String?
) : AnalyticEvent() {

    override val eventName = "MotherTongue_Error"
    override val afEventName = "mother_tongue"
    override val afSubtype = "error"

    /**
     * Null values are skipped rather than stored, so with both null the map is empty, and with
     * only a code "E1" it holds just error_code.
     */
    override fun params(): Map<String, Any> {
        return buildMap {
            errorCode?.let { this["error_code"] = it }
            errorDomain?.let { this["error_domain"] = it }
        }
    }
}
