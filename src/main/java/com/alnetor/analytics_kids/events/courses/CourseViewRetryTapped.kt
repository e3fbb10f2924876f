package com.alnetor.analytics_kids.events.courses

import com.alnetor.commonanalytic.AnalyticEvent

/** Нажатие на кнопку "Повторить попытку" при ошибке загрузки курса. */
class CourseViewRetryTapped : AnalyticEvent() {
    /**
     * Shares afEventName course_view with the visit and load error events.
     */
    override val eventName = "CourseView_RetryTapped"
    override val afEventName = "course_view"
    override val afSubtype: String = "retryTapped"
}
