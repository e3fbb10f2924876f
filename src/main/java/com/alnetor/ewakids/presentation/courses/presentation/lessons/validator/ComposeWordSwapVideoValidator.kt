/*
 * Checks the SWAP case that has a video. It needs a SWAP behavior type, a non-empty id and correct
 * answer, a non-blank hint and a non-null video.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ComposeWordBehavior
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ComposeWordSwapVideoValidator : BaseExerciseValidator() {

    /**
     * Content text is not required here, and only the presence of the video is checked, not its
     * playlist.
     */
    override fun isValid(exercise: ExerciseItem?): Boolean {
        return exercise != null
                && exercise.behavior?.type == ComposeWordBehavior.SWAP.type
                && exercise.exId.isNotEmpty()
                && exercise.content.answers != null
                && exercise.content.answers!!.correct.isNotEmpty()
                && !exercise.content.hint.isNullOrBlank()
                && exercise.media.video != null
    }

}
