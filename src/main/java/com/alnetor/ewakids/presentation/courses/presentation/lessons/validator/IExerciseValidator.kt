package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

/**
 * Every implementation shown returns false for a null item instead of throwing.
 */
interface IExerciseValidator {

    /**
     * Checks if the exercise you are trying to use is valid or not (not all required properties were deserialized correctly)
     * @param exerciseItem to validate
     * @return boolean result of validation
     */
    fun isValid(exerciseItem: ExerciseItem?): Boolean
}
