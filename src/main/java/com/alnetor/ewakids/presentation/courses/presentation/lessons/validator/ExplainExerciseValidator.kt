/*
 * Accepts explain exercises with a non-empty id, text, description and translation and a video
 * whose medium-quality playlist entry is non-empty; other playlist entries are not checked.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

class ExplainExerciseValidator : BaseExerciseValidator() {
    override fun isValid(exercise: ExerciseItem?): Boolean {
        // Each parent object is null-checked before its child is read.
        return exercise != null &&
                !TextUtils.isEmpty(exercise.exId) &&
                exercise.content != null &&
                !TextUtils.isEmpty(exercise.content.text) &&
                !TextUtils.isEmpty(exercise.content.description) &&
                !TextUtils.isEmpty(exercise.content.translation) &&
                exercise.media != null &&
                exercise.media.video != null &&
                exercise.media.video.playlist != null &&
                !TextUtils.isEmpty(exercise.media.video.playlist.medium)
    }
}
