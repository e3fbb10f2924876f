/*
 * Pairs a network status with a course or an error text. The factory functions keep these
 * consistent: only success carries a course, only error carries a given message, and load and
 * success pass emptyString() as the message.
 */
package com.alnetor.ewakids.presentation.courses.presentation

import com.alnetor.ewakids.common.viewmodel.NetworkStatus
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.presentation.courses.CourseItem

data class MainCourseViewState(
    val status: NetworkStatus,
    val courses: CourseItem?,
    val errorMessages: String,
) {
    companion object {
        fun load() = MainCourseViewState(NetworkStatus.LOAD, null, emptyString())
        fun success(courses: CourseItem) =
            MainCourseViewState(NetworkStatus.SUCCESS, courses, emptyString())

        fun error(error: String) = MainCourseViewState(NetworkStatus.ERROR, null, error)
    }
}
