/*
 * Swap hint between two points, with a float callback, an end callback and an immediate-play flag.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.graphics.Point

data class ShowSwapHint(
    val startPoint: Point,
    val endPoint: Point,
    val callback: (Float) -> Unit = {},
    val endAnimationCallback: () -> Unit = {},
    val playImmediately: Boolean = true
) : HintState()
