/*
 * Accepts a compose-word-image exercise when the id and correct answer are non-empty and text,
 * hint and label are all non-blank; media is not examined.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ComposeWordImageValidator : BaseExerciseValidator() {

    /**
     * isNullOrBlank also rejects strings of only whitespace, which is stricter than the isNotEmpty
     * used for the id and answer.
     */
    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        return exerciseItem != null
                && exerciseItem.exId.isNotEmpty()
                && exerciseItem.content != null
                && exerciseItem.content!!.answers != null
                && exerciseItem.content!!.answers!!.correct.isNotEmpty()
                && !exerciseItem.content!!.text.isNullOrBlank()
                && !exerciseItem.content!!.hint.isNullOrBlank()
                && !exerciseItem.content!!.label.isNullOrBlank()
    }

}
