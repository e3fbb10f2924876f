/*
 * Accepts select-behavior word-composition exercises whose id, correct answer, text and hint are
 * all non-blank; no media is required, and null or any other behavior fails.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ComposeWordBehavior
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

class ComposeWordTextValidator : BaseExerciseValidator() {
    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        // A null behavior fails here, since only an exact SELECT match passes.
        return exerciseItem != null && exerciseItem.behavior == ComposeWordBehavior.SELECT &&
                exerciseItem.exId.isNotBlank() &&
                exerciseItem.content.answers != null &&
                exerciseItem.content.answers.correct.isNotBlank() &&
                exerciseItem.content.text != null &&
                exerciseItem.content.text.isNotBlank() &&
                exerciseItem.content.hint != null &&
                exerciseItem.content.hint.isNotBlank()
    }
}
