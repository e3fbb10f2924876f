/*
 * Room relation pairing one game row with every word row whose gameId equals its id.
 */
package com.alnetor.memento.data.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room builds this object through the empty constructor and assigns the lateinit fields. The
 * mapping code uses the two-argument constructor instead.
 */
class MementoGameWithWords() {
    @Embedded
    lateinit var mementoGame: MementoGameDbModel

    @Relation(parentColumn = "id", entityColumn = "gameId")
    lateinit var mementoGameWords: List<MementoWordDbModel>

    constructor(game: MementoGameDbModel, words: List<MementoWordDbModel>) : this() {
        mementoGame = game
        mementoGameWords = words
    }
}
