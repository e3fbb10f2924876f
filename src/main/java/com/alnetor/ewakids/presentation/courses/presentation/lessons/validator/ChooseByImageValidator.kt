/*
 * Accepts a choose-by-image exercise when it has a non-empty id, a non-empty xlarge image and
 * non-null content; nothing inside content is checked.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ChooseByImageValidator : BaseExerciseValidator() {

    /**
     * The && chain short-circuits, so each !! runs only after the null check before it has passed.
     */
    override fun isValid(exercise: ExerciseItem?): Boolean {
        return exercise != null
                && !TextUtils.isEmpty(exercise.exId)
                && exercise.media != null
                && exercise.media!!.mediaImage != null
                && !TextUtils.isEmpty(exercise.media!!.mediaImage!!.xlarge)
                && exercise.content != null
    }
}
