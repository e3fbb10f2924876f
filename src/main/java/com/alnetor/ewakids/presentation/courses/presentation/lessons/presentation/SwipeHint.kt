/*
 * Hint state holding a list of points and an end callback that defaults to a no-op.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.graphics.Point

data class SwipeHint(
    val cords: List<Point>,
    val endAnimationCallback: () -> Unit = {}
) : HintState()
