/*
 * Pairs a Point with a no-argument callback, empty by default, as a HintState.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.graphics.Point

data class CourseLearnButtonHint(
    val cords: Point,
    val endAnimationCallback: () -> Unit = {}
) :
    HintState()
