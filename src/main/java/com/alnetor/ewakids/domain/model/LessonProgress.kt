/*
 * Saved progress for one lesson of a course, with a factory for a fresh record and a star rating
 * from progress.
 */
package com.alnetor.ewakids.domain.model

import com.alnetor.ewakids.presentation.courses.domain.entity.CourseLesson

data class LessonProgress(
    val id: String,
    val courseId: String,
    val progress: Float,
    val lastActiveSection: Int,
    val isFree: Boolean
) {
    companion object {
        const val DEFAULT_PROGRESS = 0f
        const val DEFAULT_LAST_ACTIVE_SECTION = -1

        @JvmStatic
        fun fromCourseLesson(lesson: CourseLesson) = LessonProgress(
            id = lesson.lessonId,
            courseId = lesson.courseId,
            progress = DEFAULT_PROGRESS,
            lastActiveSection = DEFAULT_LAST_ACTIVE_SECTION,
            isFree = lesson.isFree
        )

        /**
         * Checks thresholds from the top down, so 0.75 gives 2 stars, 0.29 gives 0, and 0.9 or
         * above, even past 1, gives 3.
         */
        @JvmStatic
        fun progressToStars(progress: Float): Int =
            when {
                progress >= 0.9f -> 3
                progress >= 0.6f -> 2
                progress >= 0.3f -> 1
                else -> 0
            }
    }
}
