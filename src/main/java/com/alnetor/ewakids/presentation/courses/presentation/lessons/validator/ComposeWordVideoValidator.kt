/*
 * Accepts video word-composition exercises that need a non-blank id, correct answer and hint, a
 * non-null text and an attached video; a null item fails.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ComposeWordBehavior
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

class ComposeWordVideoValidator : BaseExerciseValidator() {
    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        // Behavior may be null or SELECT, unlike the text validator; text must be present but may
        // be blank, so an empty string passes.
        return exerciseItem != null &&
                (exerciseItem.behavior == null || exerciseItem.behavior == ComposeWordBehavior.SELECT) &&
                exerciseItem.exId.isNotBlank() &&
                exerciseItem.content.answers != null &&
                exerciseItem.content.answers.correct.isNotBlank() &&
                exerciseItem.content.text != null &&
                exerciseItem.content.hint != null &&
                exerciseItem.content.hint.isNotBlank() &&
                exerciseItem.media.video != null
    }
}
