/*
 * Fetches a lesson with its exercises and reports completed exercises. It also stores and restores
 * in-progress lesson state: the current section, section container, current lesson id, and
 * progress with its step. removeState drops that state.
 */
package com.alnetor.ewakids.presentation.courses.domain

import com.alnetor.ewakids.presentation.courses.data.lessons.LessonResponse
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Section
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.SectionContainer
import io.reactivex.Completable
import io.reactivex.Single

interface LessonRepository {
    fun getLessonWithExercisesById(lessonId: String): Single<LessonResponse>
    fun completeLesson(exercises: Map<String, Int>): Completable

    /**
     * The reads return null when nothing was saved.
     */
    fun tryWrightSection(section : Section)
    fun tryReadSectionFromFile() : Section?

    fun tryWrightContainer(container: SectionContainer)
    fun tryReadSectionContainerFromFile() : SectionContainer?

    fun tryWrightCurrentLessonId(lessonId : String)
    /**
     * Unlike the other reads, this one is declared non-null.
     */
    fun tryReadCurrentLessonId() : String

    fun tryWrightProgress(progress : Double, step : Double)
    /**
     * Returns two Doubles, matching the two values tryWrightProgress takes.
     */
    fun tryReadProgress() : Pair<Double, Double>?

    fun removeState()
}
