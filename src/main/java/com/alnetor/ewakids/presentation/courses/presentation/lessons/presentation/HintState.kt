/*
 * Sealed base of hint states, such as ExerciseHint and ShowSwapHint.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

sealed class HintState
