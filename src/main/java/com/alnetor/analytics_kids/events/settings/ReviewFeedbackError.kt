/*
 * Declares the review-feedback error event; unlike the mother-tongue error, it requires both the
 * code and the domain.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * ReviewFeedback_Error
 */
class ReviewFeedbackError(
    private val errorCode: String,
    private val errorDomain: String
) : AnalyticEvent() {
    override val eventName = "ReviewFeedback_Error"
    override val afEventName = "review_feedback"
    override val afSubtype = "error"

    /**
     * Both keys are always present, since the non-null strings go in unchanged, and the map is
     * declared with String values.
     */
    override fun params(): Map<String, String> {
        return mapOf(
            "error_code" to errorCode,
            "error_domain" to errorDomain
        )
    }
}
