/*
 * Turns lesson text, with answers marked by curly braces, into three forms: the list of braced
 * answers, a list of display fragments with each answer replaced by a blank, or one string whose
 * blanks match a given answer's length. Each public method first checks that the source is
 * non-empty and holds both braces. If not, it returns an empty list or the source as is. Each
 * private walker scans the text once, char by char, with a flag that tracks whether it is inside a
 * block.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.converter

open class BlocksParser {
    companion object {
        /**
         * Blank marker that stands in for each braced answer. parseInternalUiWordCase swaps it by
         * plain text, so a literal run of four underscores already in the source is resized too.
         */
        const val SPACE = "____"
    }
    open fun parseCorrectForUi(source: String): List<AnswerTextResult> {
        return if (isContainsBlocks(source)) parseInternalUi(source) else emptyList()
    }

    open fun parseCorrectForUiWordCase(source: String?, correct: String): String? {
        // The !! cannot fail because a null source makes isContainsBlocks false, and null or
        // brace-less text is then returned unchanged.
        return if (isContainsBlocks(source)) parseInternalUiWordCase(source!!, correct) else source
    }

    open fun parseStringToBlocksList(source: String?): List<String> {
        return if (isContainsBlocks(source)) parseInternal(source!!) else emptyList()
    }

    /**
     * Only checks that both braces occur somewhere, in any order, so "}a{" passes and then yields
     * no blocks.
     */
    private fun isContainsBlocks(source: String?): Boolean =
        if (source.isNullOrEmpty()) false else source.contains("{") && source.contains("}")

    /**
     * Example: "I {am} a {boy}" gives ["am", "boy"]. Text outside braces, a '}' with no open block
     * and an unclosed last block are all dropped.
     */
    private fun parseInternal(source: String): List<String> {
        val listOfBlocks = mutableListOf<String>()
        var isBlockFound = false
        var blockSb = StringBuilder()
        source.forEach {
            when {
                it == '{' -> {
                    isBlockFound = true
                }
                it == '}' && isBlockFound -> {
                    listOfBlocks.add(blockSb.toString())
                    blockSb = StringBuilder()
                    isBlockFound = false
                }
                isBlockFound -> {
                    blockSb.append(it)
                }
            }
        }
        return listOfBlocks
    }

    /**
     * Example: "I {am} ok." gives I (true), ____ (false), ok (true), . (false). Letter runs are
     * flushed as guessed fragments and every other char becomes its own fragment; spaces trim to
     * "" and are removed at the end. Digits are not letters, so "12" becomes two fragments.
     */
    private fun parseInternalUi(source: String): List<AnswerTextResult> {
        var isBlockFound = false
        var isEmptyFound = false
        val guessedWordsWithPunct = StringBuilder()
        val allWordsAndPunct = mutableListOf<AnswerTextResult>()
        source.forEach { it ->
            when {
                it == '{' -> {
                    isGuessedWordsNotEmpty(guessedWordsWithPunct, allWordsAndPunct)
                    isBlockFound = true
                    isEmptyFound = false
                }
                it == '}' -> {
                    if (isBlockFound) {
                        allWordsAndPunct.add(AnswerTextResult("____", false))
                        isBlockFound = false
                        isEmptyFound = true
                    }
                }
                isEmptyFound.not() && isBlockFound -> {
                    //ignore all chars inside a block
                }
                it.isLetter() -> {
                    guessedWordsWithPunct.append("$it".trim())
                }
                else -> {
                    isGuessedWordsNotEmpty(guessedWordsWithPunct, allWordsAndPunct)
                    allWordsAndPunct.add(AnswerTextResult("$it".trim(), false))
                }
            }
        }
        // Flushes letters left at the end, such as a last word with no punctuation after it.
        isGuessedWordsNotEmpty(guessedWordsWithPunct, allWordsAndPunct)
        allWordsAndPunct.removeAll { it.text.contentEquals("") }
        return allWordsAndPunct
    }

    private fun isGuessedWordsNotEmpty(guessedWordsWithPunct: java.lang.StringBuilder, allWordsAndPunct: MutableList<AnswerTextResult>) {
        if (guessedWordsWithPunct.isNotBlank()) {
            val guessedWordsWithPunctStr = guessedWordsWithPunct.toString().trim()
            allWordsAndPunct.add(AnswerTextResult(guessedWordsWithPunctStr, true))
            guessedWordsWithPunct.clear()
        }
    }


    /**
     * Copies the source with each closed block replaced by SPACE; chars after an unclosed '{' are
     * lost and a stray '}' is dropped.
     */
    private fun parseInternalWord(source: String): String {
        var isBlockFound = false
        var isEmptyFound = false
        val result = StringBuilder()
        val list = mutableListOf<String>()
        source.forEach { it ->

            when {
                it == '{' -> {
                    isBlockFound = true
                    isEmptyFound = false
                }
                it == '}' -> {
                    if (isBlockFound) {
                        result.append(SPACE)
                        list.add(SPACE)
                        isBlockFound = false
                        isEmptyFound = true
                    }
                }
                isEmptyFound.not() && isBlockFound -> {
                    //ignore all chars inside a block
                }
                else -> {
                    result.append(it)
                    list.add("$it".trim())
                }
            }
        }
        return result.toString()
    }

    /**
     * Example: source "I {am} ok" with correct "am" gives "I ____ ok", then "I __ ok". An empty
     * correct removes each blank entirely.
     */
    private fun parseInternalUiWordCase(source: String, correct: String): String {
        val replacementChar = "_"
        val first = parseInternalWord(source)
        val sb = StringBuilder()
        for (i in 0 until correct.length) {
            sb.append(replacementChar)
        }
        return first.replace(SPACE, sb.toString())
    }
}
