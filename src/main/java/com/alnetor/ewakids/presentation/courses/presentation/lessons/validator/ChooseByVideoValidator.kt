/*
 * Accepts a choose-by-video exercise with an id, a non-empty medium playlist entry, exactly three
 * non-empty incorrect answers, a non-empty correct answer and a non-empty hint.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ChooseByVideoValidator : BaseExerciseValidator() {

    /**
     * Unlike the text variant, hint is required here and content text is never examined. The chain
     * stops at the first failing clause, so each !! is reached only after its null check.
     */
    override fun isValid(exercise: ExerciseItem?): Boolean {
        return exercise != null
                && !TextUtils.isEmpty(exercise.exId)
                && exercise.media != null
                && exercise.media!!.video != null
                && exercise.media!!.video!!.playlist != null
                && !TextUtils.isEmpty(exercise.media!!.video!!.playlist!!.medium)
                && exercise.content != null
                && exercise.content!!.answers != null
                && exercise.content!!.answers!!.incorrect != null
                && exercise.content!!.answers!!.incorrect!!.size == 3
                && !containsEmptyString(exercise.content!!.answers!!.incorrect!!)
                && !TextUtils.isEmpty(exercise.content!!.answers!!.correct)
                && !TextUtils.isEmpty(exercise.content!!.hint)
    }
}
