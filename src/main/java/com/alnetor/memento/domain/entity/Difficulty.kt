package com.alnetor.memento.domain.entity

/**
 * A tab of the chooser; value is the game's difficulty as the server and the memento DB keep it.
 */
enum class Difficulty(val value: Int) {
    EASY(1), MEDIUM(2), HARD(3)
}
