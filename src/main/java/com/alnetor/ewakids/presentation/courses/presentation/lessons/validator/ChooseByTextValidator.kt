/*
 * Accepts a choose-by-text exercise with an id, exactly three non-empty incorrect answers, a
 * non-empty correct answer, and text or hint.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ChooseByTextValidator : BaseExerciseValidator() {

    /**
     * A list of two or four wrong answers fails at the size clause. The last clause passes when
     * text is empty but hint is set.
     */
    override fun isValid(exercise: ExerciseItem?): Boolean {
        return exercise != null
                && !TextUtils.isEmpty(exercise.exId)
                && exercise.content != null
                && exercise.content!!.answers != null
                && exercise.content!!.answers!!.incorrect != null
                && exercise.content!!.answers!!.incorrect!!.size == 3
                && !containsEmptyString(exercise.content!!.answers!!.incorrect!!)
                && !TextUtils.isEmpty(exercise.content!!.answers!!.correct)
                && (!TextUtils.isEmpty(exercise.content!!.text)
                || !TextUtils.isEmpty(exercise.content!!.hint))
    }
}
