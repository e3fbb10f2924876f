/*
 * Course-load error event whose params always carry error_code and add error_domain only when a
 * domain was given.
 */
package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

class CourseViewLoadError(
    private val errorCode: String,
    private val errorDomain: String? = null,
) : AnalyticEvent() {
    override val eventName = "CourseView_LoadError"
    override val afEventName = "course_view"
    override val afSubtype: String = "loadError"
    override fun params(): Map<String, Any> {
        val params = mutableMapOf<String, Any>(
            "error_code" to errorCode,
        )

        // A null domain leaves the key out entirely, since the map's Any value type cannot hold
        // null.
        errorDomain?.let {
            params.put("error_domain", it)
        }

        return params
    }
}
