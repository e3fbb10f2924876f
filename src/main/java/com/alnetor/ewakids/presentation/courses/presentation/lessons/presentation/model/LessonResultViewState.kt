/*
 * Describes the result shown after a lesson: a status, the stars earned and the completion model.
 * The companion object builds the success and error forms.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

import com.alnetor.ewakids.common.viewmodel.Status

data class LessonResultViewState(
    val status: Status,
    val starsEarned: Int,
    val completeExerciseModel: CompleteExerciseModel?
) {

    companion object {

        fun success(starsEarned: Int, completeExerciseModel: CompleteExerciseModel): LessonResultViewState {
            return LessonResultViewState(
                status = Status.SUCCESS,
                starsEarned = starsEarned,
                completeExerciseModel = completeExerciseModel
            )
        }

        /**
         * The error state carries zero stars and a null completeExerciseModel, so any reader must
         * handle null whenever status is ERROR.
         */
        fun error(): LessonResultViewState {
            return LessonResultViewState(
                status = Status.ERROR,
                starsEarned = 0,
                completeExerciseModel = null
            )
        }
    }
}
