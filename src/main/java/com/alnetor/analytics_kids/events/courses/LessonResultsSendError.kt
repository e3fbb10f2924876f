/*
 * Send-error event that requires both code and domain, so params always carries both keys, unlike
 * the load-error events, where the domain may be left out.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

/** Ошибка при отправка результатов с урока. */
class LessonResultsSendError(
    private val errorCode: String,
    private val errorDomain: String,
) : AnalyticEvent() {
    override val eventName = "LessonResults_SendError"
    override val afEventName = "lesson_results"
    override val afSubtype: String = "sendError"
    override fun params() = mapOf(
        "error_code" to errorCode,
        "error_domain" to errorDomain,
    )
}
