/*
 * Holds the state of one compose-the-word task: the lowercase target word, a display text whose
 * blanks fill as letters are typed, and the pool of letter blocks. addNewChar and
 * removeLastCharacter change userInput and a history of display texts together, and
 * getRemainingLetters and getShuffledLetters derive the unused blocks from that input.
 * checkCorrectCharPosition and resetCorrectCharPosition count letter picks against solvedPosition
 * separately from userInput. sortSwipePoint reorders hint stones into word order and reports their
 * coordinates after each move.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.graphics.Point
import androidx.core.util.Pair
import com.alnetor.ewakids.deepCopy
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintStones
import java.util.Collections
import java.util.Locale

class ComposeWordComplexModel(correct: String,
                              text: String?,
                              extraBlocks: String?,
                              blocksParser: BlocksParser) {

    /**
     * Current display text; it starts as the parsed text, and each added letter replaces its
     * leftmost underscore.
     */
    var showingText = ""
        private set
    // correct not null
    var correct = correct.toLowerCase(LOCALE_EN)
        private set

    var hint: String
        private set

    /**
     * Pair of first blank index and one past the last blank in the text as first parsed; it is set
     * only during construction.
     */
    var correctPoints: Pair<Int, Int>? = null
        private set
    /**
     * Number of leading letters of correct matched so far by checkCorrectCharPosition.
     */
    var solvedPosition = 0
        private set

    private var userInput: String = ""
    private var allLetters: String = ""
    /**
     * Counts every pick passed to checkCorrectCharPosition, right or wrong, until
     * resetCorrectCharPosition.
     */
    private var allSellectedLettersCount = 0

    /**
     * History of display texts: index 0 is the parsed text and each added letter pushes one more,
     * so removeLastCharacter can step back without rebuilding.
     */
    private val showingTextList = mutableListOf<String>()

    /**
     * This block must stay below the property declarations, because it uses correct, allLetters
     * and showingTextList and those are initialized in declaration order.
     */
    init {
        initAllLetters(extraBlocks.orEmpty())
        // Inside init, correct is the constructor argument as given, not the lowercased property,
        // because the parameter shadows it.
        showingText = blocksParser.parseCorrectForUiWordCase(text, correct)!!
        showingTextList.add(showingText)
        makeCorrectPoints()
        hint = emptyString()
    }

    fun addNewChar(character: String) {
        if (!userInputMetLimit()) {
            userInput += character.lowerCase()
            // When no blank remains the text is unchanged but still pushed, so the history keeps
            // one entry per added letter.
            showingText = UNDERLINE.toString().toRegex().replaceFirst(showingText, character.lowerCase())
            showingTextList.add(showingText)
        }
    }

    fun checkSwipeAnswer(userWord: String) = correct.equals(userWord, true)

    fun checkStoneAnswer() = solvedPosition == correct.length

    /**
     * For correct "cat" and picks c, x, a, the count reaches 3 while solvedPosition is 2, so this
     * returns true.
     */
    fun checkWrongAnswer() = allSellectedLettersCount == correct.length && !checkStoneAnswer()

    fun sortSwipePoint(hintStones: List<HintStones>): List<Point>? {
        val resultStonesPoints = mutableListOf<Point>()
        // Positions before rightCharIndex already hold the word's letters, so the search starts at
        // rightCharIndex; for "cat" and stones a, c, t, c is moved from 1 to 0, one snapshot of
        // three points is added, and the other indexes already match.
        correct.forEachIndexed { rightCharIndex, rightChar ->
            val existingStones = hintStones[rightCharIndex]
            if (existingStones.letter != rightChar.toString()) {
                val currentHintStoneLetters = hintStones.map { it.letter }
                val oldIndexRightChar = (rightCharIndex until currentHintStoneLetters.size)
                    .firstOrNull { currentHintStoneLetters[it] == rightChar.toString() } ?: -1
                swapElements(hintStones, oldIndexRightChar, rightCharIndex)
                // Adds the coordinates of all stones in their new order, so the result is a run of
                // full snapshots, one per moved stone.
                resultStonesPoints.addAll(hintStones.map { it.cords })
            }
        }
        return resultStonesPoints
    }

    /**
     * Moves the stone at [fromPosition] to [toPosition] by swapping neighbours one by one.
     */
    private fun swapElements(hintStones: List<HintStones>, fromPosition: Int, toPosition: Int) {
        // Moving from 3 to 1 swaps 3 with 2, then 2 with 1, so the stones passed over shift right
        // by one; equal positions give an empty range and no swap.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(hintStones, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(hintStones, i, i - 1)
            }
        }
    }

    fun removeLastCharacter() {
        // Index 0 holds the parsed text, so removal stops there.
        if (showingTextList.size > 1) {
            showingTextList.removeAt(showingTextList.size - 1)
            showingText = showingTextList[showingTextList.size - 1]

            var tempUserInput = ""

            // Copies all but the last character, dropping the letter added last.
            for (i in 0 until userInput.length - 1) {
                tempUserInput += userInput[i]
            }
            userInput = tempUserInput
        }
    }

    fun checkAnswer(): Boolean {
        return correct.equals(userInput, true)
    }

    fun checkCorrectCharPosition(letter: String): Boolean {
        // Once the whole word is matched, further picks return false and are not counted.
        if (solvedPosition >= correct.length) return false
        allSellectedLettersCount++
        return if (correct[solvedPosition].toString() == letter) {
            solvedPosition++
            true
        } else {
            false
        }
    }

    /**
     * Starts a new pick attempt; userInput and the display text stay as they are.
     */
    fun resetCorrectCharPosition() {
        solvedPosition = 0
        allSellectedLettersCount = 0
    }

    fun userInputMetLimit(): Boolean {
        return userInput.length >= correct.length
    }

    fun getShuffledLetters(): ArrayList<String> {
        // Splitting on an empty delimiter gives one string per character plus empty pieces at the
        // ends, and removeAll drops those along with any blank blocks.
        return (getRemainingLetters().split("") as ArrayList<String>).apply {
            removeAll { it.isBlank() }
        }.let {
            val shuffle = it.deepCopy()
            // This reshuffles until the order differs from the copy. With fewer than two
            // different letters no other order exists, so it shuffles only once.
            do {
                Collections.shuffle(it)
            } while (shuffle == it && it.distinct().size > 1)
            it
        }
    }

    /**
     * Each typed letter cancels one matching block: with correct "cat", extra blocks "xo" and
     * input "ca", "catxo" minus "ca" leaves "txo".
     */
    fun getRemainingLetters() = subtract(makeList(allLetters), makeList(userInput))

    fun makeHint(type: String): String {
        var result: String

        // Swap-video tasks get the whole word as the hint.
        if (type == ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name) {
            result = correct
        } else {
            hint = showingText.toByteArray(Charsets.UTF_8).toString(Charsets.UTF_8)
            // Each letter of correct, from its start, fills the next remaining blank and is also
            // stored in hint; for "___" and "cat" the hint becomes "cat".
            correct.forEach { char ->
                if (hint.contains(UNDERLINE.toString())) {
                    hint = hint.replaceFirst(UNDERLINE.toString().toRegex(), char.toString().lowerCase())
                }
            }
            result = hint
        }

        return result
    }

    private fun initAllLetters(extraBlocks: String) {
        allLetters = StringBuilder(correct).apply {
            // Blank or whitespace-only extra blocks add nothing to the pool.
            if (extraBlocks.isNotBlank()) {
                this.append(extraBlocks)
            }
        }.toString().lowerCase()
    }

    private fun makeList(source: String): MutableList<Char> = mutableListOf<Char>().apply {
        for (ch in source.lowerCase().toCharArray()) {
            add(ch)
        }
    }

    /**
     * Both lists are mutated here, and the callers pass fresh lists from makeList.
     */
    private fun subtract(big: MutableList<Char>, small: MutableList<Char>): String {
        //сравнить, есть ли текущий символ из большой строки в маленькой
        var i = 0
        while (i < big.size) {
            // Yields i when big[i] has a match in small and removes that one match, so each letter
            // in small cancels only one letter in big.
            val indexToRemove = kotlin.run {
                for (j in small.indices)
                    if (big[i] == small[j]) {
                        small.removeAt(j)
                        return@run i
                    }
                -1
            }

            // After a removal the next letter shifts into index i, so i advances only when nothing
            // was removed.
            if (indexToRemove > -1) {
                big.removeAt(indexToRemove)
            } else {
                i++
            }
        }
        val sb = java.lang.StringBuilder()
        big.forEach {
            sb.append(it)
        }
        return sb.toString().lowerCase()
    }

    private fun String.lowerCase() = this.lowercase(LOCALE_EN)

    /**
     * This gives the index of the first blank and one past the last one. For "c__t_" that is (1,
     * 5). A single blank at 2 gives (2, 3), and no blank gives (-1, 0).
     */
    private fun makeCorrectPoints() {
        var firstPoint = -1
        var lastPoint = -1
        showingText.forEachIndexed { index, char ->
            if(char == UNDERLINE) {
                if(firstPoint < 0) firstPoint = index
                lastPoint = index
            }
        }
        correctPoints = Pair(firstPoint, lastPoint + 1)
    }

    companion object {
        private const val UNDERLINE = '_'
        private val LOCALE_EN = Locale.ENGLISH
    }
}
