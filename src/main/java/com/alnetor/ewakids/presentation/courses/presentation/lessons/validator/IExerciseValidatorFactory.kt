package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

/**
 * ExerciseValidatorFactory throws IllegalStateException for an unregistered type instead of
 * returning a default validator.
 */
interface IExerciseValidatorFactory {

    /**
     * Gives the validator for a specific exercise
     * @param exerciseType type of the exercise defining the needed validator
     * @return exercise validator which can validate the type of exercise you want or throws the exception if no such type of exercise found
     */
    fun getValidator(exerciseType: String): IExerciseValidator
}
