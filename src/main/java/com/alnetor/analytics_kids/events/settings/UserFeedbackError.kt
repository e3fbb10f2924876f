/*
 * Declares the user-feedback error event, which requires both an error code and an error domain.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * UserFeedback_Error
 */
class UserFeedbackError(
    private val errorCode: String,
    private val errorDomain: String
) : AnalyticEvent() {
    override val eventName = "UserFeedback_Error"
    override val afEventName = "user_feedback"
    override val afSubtype = "error"

    /**
     * Always returns two entries, error_code and error_domain, holding the constructor strings
     * unchanged.
     */
    override fun params(): Map<String, String> {
        return mapOf(
            "error_code" to errorCode,
            "error_domain" to errorDomain
        )
    }
}
