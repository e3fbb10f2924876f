/*
 * Callbacks an exercise screen uses to report completion or failure by an optional id, advance
 * progress, move to the next exercise and ask whether it is the last in its section.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise

interface ExerciseInteractionListener {
    fun notifyExerciseComplete(exerciseId: String?)
    fun notifyExerciseFailed(exerciseId: String?)
    fun incrementProgress()
    fun goToNextExercise()
    fun isExerciseLastInSection(): Boolean
    fun sendCorrectVariantChosenEvent()
}
