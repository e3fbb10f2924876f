/*
 * Declares how a lesson screen loads a lesson, steps through its sections and exercises, reports
 * answers and restores saved state. Most results come back through a registered
 * LessonInteractorCallback rather than as return values. The implementation calls the callback
 * with null-safe calls, so when none is registered it shows nothing. getLessonWithExercises itself
 * only signals whether loading completed or failed.
 */
package com.alnetor.ewakids.presentation.courses.domain.lessons

import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.DialogSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.CompleteExerciseModel
import io.reactivex.Completable
import io.reactivex.Maybe

interface LessonInteractor {
    fun getLessonWithExercises(lessonId: String): Completable
    fun restoreSections()
    fun setCallback(callBack: LessonInteractorCallback?)
    fun notifyExerciseComplete(id: String)
    fun notifyExerciseFailed(id: String)
    fun goToNextItem()
    fun goToExercise(exercise: Exercise)
    interface LessonInteractorCallback {
        // The implementation's retryWhen uses this: every value the returned Maybe emits retries
        // lesson completion, and an error from it ends the retries.
        fun showErrorForResult(e: Throwable): Maybe<Any>

        fun provideProgressState(progress: Int)
        fun provideDialogSection(section: DialogSection)
        fun provideExplainSection(section: ExplainSection)
        fun provideExercise(exercise: Exercise)
        fun lessonCompleted(starsEarned: Int, completeExerciseModel: CompleteExerciseModel)
        fun finishWithError()
        fun sendCompleteEvent(lessonId: String, starsEarned: String)
    }

    fun removeSectionState()
    fun isLastExerciseInSection(): Boolean
    fun incrementProgress()
}
