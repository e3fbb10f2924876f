/*
 * Defines the RxJava contract for course and lesson progress: saving and fetching a course's
 * progress, tracking the active lesson per course, and updating or resetting progress for one
 * lesson or for everything.
 */
package com.alnetor.ewakids.domain.courses.repository

import com.alnetor.ewakids.domain.model.LessonProgress
import com.alnetor.ewakids.presentation.courses.data.entity.CourseProgress
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CourseProgressRepository {

    fun saveCourseProgress(courseProgress: CourseProgress): Completable

    fun getCourseProgressById(courseId: String): Single<CourseProgress>

    /**
     * The Maybe return type lets a course with no activated lesson be reported as an empty result.
     */
    fun getLessonActivated(courseId: String): Maybe<String>

    fun setActiveLessonId(courseId: String, lessonId: String): Completable

    fun getLessonProgress(lessonId: String): Single<LessonProgress>

    fun updateLessonProgress(lessonProgress: LessonProgress): Completable

    fun resetLessonProgress(lessonId: String): Completable

    fun resetProgress(): Completable
}
