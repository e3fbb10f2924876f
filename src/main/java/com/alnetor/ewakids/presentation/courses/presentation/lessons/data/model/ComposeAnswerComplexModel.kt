/*
 * Checks a word-by-word answer: the correct text is parsed into ordered blocks to match and into
 * UI slots, and each accepted variant fills the first slot whose text equals space and advances
 * currentPosition.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.AnswerTextResult
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser

class ComposeAnswerComplexModel(
    blocksParser: BlocksParser,
    correctText: String,
    private val space: String
) {

    val correctAnswersList: List<String> = blocksParser.parseStringToBlocksList(correctText)

    val answer: MutableList<AnswerTextResult> = blocksParser.parseCorrectForUi(correctText).toMutableList()

    var currentPosition = 0
        private set

    var isAllCorrect = false
        private set

    /**
     * With blocks ["I", "am", "here"], the variant "I" moves currentPosition to 1; after "here" it
     * is 3, equal to the size, so isAllCorrect turns true.
     */
    fun isCorrectAnswer(variantText: String): Boolean {
        val currentAnswer = checkIfCorrectAnswer(variantText)
        if (currentAnswer) {
            showCorrectAnswerResult(variantText)
            currentPosition++
            isAllCorrect = currentPosition == correctAnswersList.size
        }
        return currentAnswer
    }

    /**
     * Has no side effects; it returns false once all blocks are matched or when the list is empty.
     */
    fun checkIfCorrectAnswer(variantText: String) =
        currentPosition in correctAnswersList.indices &&
            correctAnswersList[currentPosition] == variantText

    // Fills the first still-empty slot with the accepted variant
    private fun showCorrectAnswerResult(variantText: String) {
        val spaceIndex = answer.indexOfFirst { it.text == space }
        answer[spaceIndex].apply {
            text = variantText
        }
    }
}
