/*
 * Callbacks that move a hand and grow a letter to an x coordinate, plus calls to hide the letter
 * and release the hand.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

interface UpdateListener {
    fun moveHand(x: Float)
    fun updateGrowLetter(x: Float)
    fun hideHintLetter()
    fun releaseHand()
}
