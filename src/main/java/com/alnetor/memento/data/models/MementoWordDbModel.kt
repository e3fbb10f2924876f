/*
 * Room row for one word within one exercise. The key is id plus exerciseId, so the same word can
 * appear in several exercises.
 */
package com.alnetor.memento.data.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * gameId is indexed for the relation lookup. The cascade means that deleting or re-keying a game
 * also deletes or updates its words.
 */
@Entity(
    tableName = "memento_words",
    primaryKeys = ["id", "exerciseId"],
    indices = [Index("gameId")],
    foreignKeys = [
        ForeignKey(
            entity = MementoGameDbModel::class,
            parentColumns = ["id"],
            childColumns = ["gameId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class MementoWordDbModel(
    val id: String,
    val exerciseId: String,
    val gameId: String,
    val origin: String,
    val image: String,
    val audio: String?
)
