/*
 * Room row for one game in memento_games, keyed by id. difficulty is what the description list
 * query filters on.
 */
package com.alnetor.memento.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "memento_games")
class MementoGameDbModel(
    @PrimaryKey val id: String,
    val title: String,
    val isFinished: Boolean,
    val difficulty: Int,
    val isAdult: Boolean,
    val imageUrl: String? = null
)
