/*
 * Course progress record that looks up its active lesson and that lesson's index by id on each
 * access.
 */
package com.alnetor.ewakids.presentation.courses.data.entity

import com.alnetor.ewakids.domain.model.LessonProgress

data class CourseProgress(
    val id: String,
    val activeLessonId: String?,
    val lessons: List<LessonProgress>
) {
    /**
     * Null if activeLessonId is null or matches no lesson.
     */
    val lastActiveLesson: LessonProgress?
        get() {
            if (activeLessonId == null) return null
            return lessons.firstOrNull { it.id == activeLessonId }
        }

    /**
     * Null without an active id; -1 if no lesson matches it.
     */
    val lastActiveLessonIndex: Int?
        get() {
            if (activeLessonId == null) return null
            return lessons.indexOfFirst { it.id == activeLessonId }
        }
}
