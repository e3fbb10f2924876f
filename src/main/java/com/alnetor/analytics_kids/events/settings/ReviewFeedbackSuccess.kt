/*
 * Declares the review-feedback success event, which reports the rating as a string.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

/**
 * ReviewFeedback_Success
 */
class ReviewFeedbackSuccess(
    private val rate: String
) : AnalyticEvent() {
    override val eventName = "ReviewFeedback_Success"
    override val afEventName = "review_feedback"
    override val afSubtype = "success"

    /**
     * Always returns one entry; because rate is a String, any numeric rating must be converted
     * before construction.
     */
    override fun params(): Map<String, String> {
        return mapOf(
            "rating" to rate
        )
    }
}
