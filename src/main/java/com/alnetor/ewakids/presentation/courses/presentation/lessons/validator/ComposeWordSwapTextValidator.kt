/*
 * Accepts a compose-word exercise whose behavior type matches SWAP. It needs a non-empty id and
 * correct answer, non-blank text and hint, and no video.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ComposeWordBehavior
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ComposeWordSwapTextValidator: BaseExerciseValidator() {

    /**
     * Requiring video == null makes this check exclusive with ComposeWordSwapVideoValidator, which
     * demands a video, so no exercise passes both.
     */
    override fun isValid(exercise: ExerciseItem?): Boolean {
        return exercise != null
                && exercise.behavior?.type == ComposeWordBehavior.SWAP.type
                && exercise.exId.isNotEmpty()
                && exercise.content.answers != null
                && exercise.content.answers!!.correct.isNotEmpty()
                && !exercise.content.text.isNullOrBlank()
                && !exercise.content.hint.isNullOrBlank()
                && exercise.media.video == null
    }

}
