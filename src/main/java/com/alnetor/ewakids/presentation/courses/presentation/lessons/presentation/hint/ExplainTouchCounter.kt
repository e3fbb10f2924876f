/*
 * Returns true on every third call and restarts the count; a call made while playing that does not
 * reach three resets the count to zero.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint

class ExplainTouchCounter {

    private var counter = 0

    fun showHintIfCounterMax(isPlaying: Boolean): Boolean {
        counter++
        if (counter >= MAX_COUNT) {
            counter = 0
            return true
        }

        if (isPlaying) counter = 0

        return false
    }
}

private const val MAX_COUNT = 3
