package com.alnetor.memento.data.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Every word must reference an existing game, and deleting a game deletes its words.
 */
@Entity(
    tableName = "memento_words",
    foreignKeys = [
        ForeignKey(
            entity = MementoGameDbModel::class,
            parentColumns = ["id"],
            childColumns = ["gameId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * id is the word's id, not the exercise's. audio may be absent.
 */
class MementoWordDbModel(
    @PrimaryKey val id: String,
    val exerciseId: String,
    val gameId: String,
    val origin: String,
    val image: String,
    val audio: String?
)
