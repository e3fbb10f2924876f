/*
 * Holds a view together with a start and an end point for a swap hint.
 */
package com.alnetor.ewakids.utils

import android.graphics.Point
import android.view.View

data class SwapHintData(
    val startCord: Point,
    val endPoint: Point,
    val view: View,
)
