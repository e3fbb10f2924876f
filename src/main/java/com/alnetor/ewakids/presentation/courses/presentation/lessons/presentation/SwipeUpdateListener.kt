/*
 * Callbacks for drawing and clearing indexed lines at coordinates, and for finishing with a list
 * of letters.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

interface SwipeUpdateListener {
    fun finishIfNeeded()
    fun clearLines()
    fun finishNotCollect(letters: List<String>)
    fun drawLine(x: Float, y: Float, index: Int)
}
