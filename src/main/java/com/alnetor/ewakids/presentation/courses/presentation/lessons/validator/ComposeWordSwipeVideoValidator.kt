/*
 * Accepts only swipe-behavior word-composition exercises with a non-blank id, correct answer and
 * hint plus an attached video; any other item, including null, is rejected.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ComposeWordBehavior
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

class ComposeWordSwipeVideoValidator : BaseExerciseValidator() {
    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        // The && chain short-circuits, so answers and hint are null-checked before their text is
        // read.
        return exerciseItem != null && exerciseItem.behavior == ComposeWordBehavior.SWIPE &&
                exerciseItem.exId.isNotBlank() &&
                exerciseItem.content.answers != null &&
                exerciseItem.content.answers.correct.isNotBlank() &&
                exerciseItem.content.hint != null &&
                exerciseItem.content.hint.isNotBlank() &&
                exerciseItem.media.video != null
    }
}
