/*
 * Applies the same brace check on the correct answer as the text variant. It also requires a
 * non-empty medium playlist entry in the video media.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ComposePhraseByVideoValidator : BaseExerciseValidator() {

    /**
     * !notValid means the correct answer is non-empty, contains { and }, and is longer than 2
     * characters.
     */
    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        return exerciseItem != null
                && !TextUtils.isEmpty(exerciseItem.exId)
                && exerciseItem.media != null
                && exerciseItem.media!!.video != null
                && exerciseItem.media!!.video!!.playlist != null
                && !TextUtils.isEmpty(exerciseItem.media!!.video!!.playlist!!.medium)
                && exerciseItem.content != null
                && exerciseItem.content!!.answers != null
                && !notValid(exerciseItem.content!!.answers!!.correct)
    }
}
