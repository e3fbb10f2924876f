/*
 * Lesson-load error event in which both code and domain are optional, so params returns an empty
 * map when neither is given.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class LessonViewLoadError(
    private val errorCode: String? = null,
    private val errorDomain: String? = null,
) : AnalyticEvent() {
    override val eventName = "LessonView_LoadError"
    override val afEventName = "lesson_view"
    override val afSubtype: String = "loadError"
    override fun params(): Map<String, Any> {
        // The map starts empty and each non-null value adds its own key; for example, a code alone
        // gives one error_code entry.
        val params = mutableMapOf<String, Any>()

        errorCode?.let {
            params.put("error_code", it)
        }
        errorDomain?.let {
            params.put("error_domain", it)
        }

        return params
    }
}
