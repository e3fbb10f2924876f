/*
 * Rejects every exercise: isValid returns false for any input, even a fully populated item.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

class SpeechExerciseValidator : BaseExerciseValidator() {
    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        return false
    }
}
