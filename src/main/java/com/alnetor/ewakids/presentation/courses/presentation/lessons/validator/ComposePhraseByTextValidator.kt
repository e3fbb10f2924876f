/*
 * Accepts a compose-phrase-by-text exercise with an id and a correct answer that passes the brace
 * check, such as "{cat}"; text, hint and media are not examined.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem

internal class ComposePhraseByTextValidator : BaseExerciseValidator() {

    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        return exerciseItem != null
                && !TextUtils.isEmpty(exerciseItem.exId)
                && exerciseItem.content != null
                && exerciseItem.content!!.answers != null
                && !notValid(exerciseItem.content!!.answers!!.correct)
    }
}
