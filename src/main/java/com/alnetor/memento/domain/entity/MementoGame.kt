/*
 * A playable game and its words. gridSize takes the first GridSize whose columns squared reach the
 * word count: 5 words give 3x3, 16 give 4x4, and more than 16 still fall back to 4x4.
 */
package com.alnetor.memento.domain.entity

data class MementoGame(
    val id: String,
    val title: String,
    val isFinished: Boolean,
    val words: List<Word>
) {
    /**
     * The smallest square grid that holds every word.
     */
    val gridSize: GridSize
        get() = GridSize.values().firstOrNull { it.columns * it.columns >= words.size } ?: GridSize.GRID4x4

    data class Word(
        val id: String,
        val exerciseId: String,
        val origin: String,
        val image: String,
        val audio: String?
    )
}
