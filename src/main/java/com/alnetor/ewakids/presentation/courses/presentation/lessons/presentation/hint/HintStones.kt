/*
 * Pairs a letter string with an android Point holding its coordinates.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint

import android.graphics.Point

data class HintStones(val letter: String, val cords: Point)
