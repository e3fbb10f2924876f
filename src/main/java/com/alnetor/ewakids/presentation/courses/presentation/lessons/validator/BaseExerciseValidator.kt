/*
 * Shared string checks that the exercise validators implementing IExerciseValidator call from
 * their isValid chains.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils

abstract class BaseExerciseValidator : IExerciseValidator {

    /**
     * Returns true at the first empty element; an empty list gives false.
     */
    protected fun containsEmptyString(list: List<String>): Boolean {
        for (item in list) {
            if (TextUtils.isEmpty(item)) {
                return true
            }
        }
        return false
    }

    /**
     * True unless the answer is non-empty, contains both a { and a }, and is longer than 2
     * characters; "{a}" passes, while "{}" (length 2) and "a}" fail.
     */
    protected fun notValid(answer: String): Boolean {
        return !(!TextUtils.isEmpty(answer)
                && answer.contains("{")
                && answer.contains("}")
                && answer.length > 2)
    }
}
