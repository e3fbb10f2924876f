/*
 * Hint state holding a target point, play-now flag and end-animation callback.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.graphics.Point

data class ComposeHintData(
    val cords: Point,
    val playImmediately: Boolean = true,
    val endAnimationCallback: () -> Unit = { },
) : HintState()
