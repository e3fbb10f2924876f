/*
 * Hint data: a target point, an immediate-play flag and an end-of-animation callback.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.graphics.Point

data class ExerciseHint(
    val cords: Point,
    val playImmediately: Boolean = true,
    val endAnimationCallback: () -> Unit = { }
) : HintState()
