/*
 * Wraps the outcome of an exercise load as a status with either the exercise or an error message.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

import com.alnetor.ewakids.common.viewmodel.Status
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise

data class ExerciseViewStare(
    val status: Status,
    val exercise: Exercise?,
    val errorMessage: String
) {
    /**
     * success leaves the error message empty, and error leaves the exercise null.
     */
    companion object {
        fun success(exercise: Exercise) = ExerciseViewStare(Status.SUCCESS, exercise, emptyString())
        fun error(errorMessage: String) = ExerciseViewStare(Status.ERROR, null, errorMessage)
    }
}
