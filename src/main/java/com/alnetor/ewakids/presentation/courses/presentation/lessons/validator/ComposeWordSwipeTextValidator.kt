/*
 * Accepts a compose-word exercise in SWIPE mode with a non-blank id, a non-blank correct answer
 * and non-null, non-blank text; hint and media are not checked.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ComposeWordBehavior
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ComposeWordSwipeTextValidator : BaseExerciseValidator() {

    /**
     * Behavior is compared with the SWIPE constant itself, while the SWAP validators compare type
     * fields. The null check on text comes first, so isBlank runs only on a non-null value.
     */
    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        return exerciseItem != null
                && exerciseItem.behavior == ComposeWordBehavior.SWIPE
                && !exerciseItem.exId.isBlank()
                && exerciseItem.content.answers != null
                && !exerciseItem.content.answers.correct.isBlank()
                && exerciseItem.content.text != null
                && !exerciseItem.content.text.isBlank()
    }
}
