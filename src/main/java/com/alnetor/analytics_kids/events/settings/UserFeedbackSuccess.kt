/*
 * Parameterless analytics event, reported under user_feedback with subtype success; each instance
 * sends the same names.
 */
package com.alnetor.analytics_kids.events.settings

import com.alnetor.commonanalytic.AnalyticEvent

class UserFeedbackSuccess : AnalyticEvent() {
    override val eventName: String = "UserFeedback_Success"
    override val afEventName: String = "user_feedback"
    override val afSubtype: String = "success"
}
