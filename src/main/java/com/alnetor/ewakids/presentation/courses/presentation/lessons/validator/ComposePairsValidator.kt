/*
 * Validates a compose-pairs exercise in stages. isValid checks the id, hint and sizes, then passes
 * the words map to validUiData and the pair lists to areWordsValid. It then gives both to
 * idsMatching, which requires every id in every pair to appear among the words' wordPairItemId
 * values. The first failing stage ends the check.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem
import com.alnetor.ewakids.presentation.courses.data.lessons.WordInnerItem

internal class ComposePairsValidator : BaseExerciseValidator() {

    override fun isValid(exercise: ExerciseItem?): Boolean {
        return exercise != null
                && exercise.exId.isNotEmpty()
                && exercise.words != null
                && exercise.words.isNotEmpty()
                && exercise.words.size == PAIRS_SIZE
                && validUiData(exercise.words)
                && exercise.content != null
                && !exercise.content.hint.isNullOrEmpty()
                && exercise.content.wordPairs != null
                && exercise.content.wordPairs.isNotEmpty()
                && areWordsValid(exercise.content.wordPairs)
                && idsMatching(exercise.content.wordPairs, exercise.words)
    }

    /**
     * Gathers the non-null wordPairItemId values, then scans each pair. With words giving ids "1"
     * and "2", the pair ["1","3"] fails because "3" is absent.
     */
    private fun idsMatching(wordPairs: List<List<String>>, words: Map<String, WordInnerItem>): Boolean {
        val wordIds = ArrayList<String>()
        for ((_, value) in words) {
            val itemId = value.wordPairItemId
            if (itemId != null) {
                wordIds.add(itemId)
            }
        }
        var result = true
        for (wordPair in wordPairs) {
            for (it in wordPair) {
                if (!wordIds.contains(it)) {
                    result = false
                    // Break leaves only the inner loop; the outer loop goes on, but result stays
                    // false.
                    break
                }
            }
        }
        return result
    }

    /**
     * Fails at the first entry that has a blank key, a null value, a blank wordPairOrigin, no
     * localized meanings, an empty first meaning or an empty wordPairItemId.
     */
    private fun validUiData(words: Map<String, WordInnerItem>): Boolean {
        for ((key, value) in words) {
            if (key.isBlank() || value == null) {
                return false
            }
            val wordPairOrigin = value.wordPairOrigin
            // Only the first localized meaning is checked; later ones may be empty.
            if (wordPairOrigin.isNullOrBlank() || value.localizedMeanings.isNullOrEmpty() ||
                value.localizedMeanings[0].isEmpty()
            ) {
                return false
            }
            val wordPairItemId = value.wordPairItemId
            if (wordPairItemId.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Fails on any empty pair list or on any empty string inside one. An empty outer list returns
     * true, but isValid rejects that case earlier.
     */
    private fun areWordsValid(wordIds: List<List<String>>): Boolean {
        for (innerList in wordIds) {
            if (innerList.isEmpty() || !areItemsValid(innerList)) {
                return false
            }
        }
        return true
    }

    private fun areItemsValid(list: List<String>): Boolean {
        return list.none { it.isEmpty() }
    }

    companion object {

        /**
         * The words map must hold exactly this many entries; the number of wordPairs is not tied
         * to it.
         */
        private const val PAIRS_SIZE: Int = 5
    }
}
