/*
 * Declares thirteen callbacks for checking letters and answers, showing and restarting hints,
 * playing correct or wrong animations, clearing answers, and finishing or disabling the stones
 * view. Two of the checks return Boolean.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintStones

interface StoneCorrectAnswerListener {
    fun showCorrectAnswerAnimation()
    fun clearIncompleteAnswer()
    fun checkCurrentLetter(letter: String)
    fun completeExercise()
    fun checkCorrectAnswer(): Boolean
    fun showHint(stoneHintData: ArrayList<HintStones>)
    fun checkHintPlaying()
    fun checkWrongAnswer(): Boolean
    fun finishNotCollect(letters: List<String>)
    fun startNewHint()
    fun clearWrongAnswer()
    fun showWrongAnswerAnimation()
    fun disableStonesView()
}
