/*
 * Enumerates the three game kinds: duel, word craft and memento.
 */
package com.alnetor.ewa_core.games

enum class GameType {
    DUEL,
    WORD_CRAFT,
    MEMENTO,
}
