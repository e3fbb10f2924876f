package com.alnetor.ewakids.adultchck

import com.alnetor.ewakids.sales.presentation.viewmodel.Question

class AdultCheckHelper {
    // checks that the user is an adult with a simple question built from two random terms in 1..4

    private var correctAnswer = 0

    /**
     * Replaces the stored answer, so only the latest question counts.
     */
    fun generateQuestion(): Question {
        var firstNum = (1..4).random()
        var secondNum = (1..4).random()

        val question = Question(firstNum, secondNum)
        correctAnswer = question.correctAnswer()

        return question
    }

    /**
     * Before any generateQuestion call, only 0 matches.
     */
    fun isAnswerCorrect(userInput: Int): Boolean {
        return correctAnswer == userInput
    }
}
