/*
 * Accepts word-explanation exercises that need a non-empty id and voice, a word with a non-empty
 * origin and at least one meaning, and an example with both origin and translation.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

class ExplainWordExerciseValidator : BaseExerciseValidator() {
    override fun isValid(exercise: ExerciseItem?): Boolean {
        // The chain short-circuits, so a null word or example stops it before their fields are
        // read.
        return exercise != null &&
                !TextUtils.isEmpty(exercise.exId) &&
                exercise.media != null &&
                exercise.media.voice != null && !exercise.media.voice.isEmpty() &&
                exercise.word != null &&
                !exercise.word.origin.isNullOrEmpty() &&
                exercise.word.meanings != null &&
                exercise.word.meanings.isNotEmpty() &&
                exercise.word.example != null &&
                !exercise.word.example.exampleOrigin.isNullOrEmpty() &&
                !exercise.word.example.exampleTranslation.isNullOrEmpty()
    }
}
