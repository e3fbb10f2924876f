/*
 * Accepts listen-word exercises with a non-empty id, voice and hint and a non-blank correct
 * answer; the hint only needs to be non-empty, so a whitespace hint passes while a whitespace
 * answer fails.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

class ListenWordValidator : BaseExerciseValidator() {
    override fun isValid(exercise: ExerciseItem?): Boolean {
        return exercise != null &&
                !TextUtils.isEmpty(exercise.exId) &&
                exercise.media != null &&
                exercise.media.voice != null && !exercise.media.voice.isEmpty() &&
                exercise.content != null &&
                !exercise.content.hint.isNullOrEmpty() &&
                exercise.content.answers != null &&
                exercise.content.answers.correct.isNotBlank()
    }
}
