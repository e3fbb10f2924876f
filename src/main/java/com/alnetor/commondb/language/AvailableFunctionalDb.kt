/*
 * One row per language, keyed by language, flagging whether vocabulary, courses and books are
 * available.
 */
package com.alnetor.commondb.language

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AVAILABLE_FUNCTIONALS")
class AvailableFunctionalDb(
    @PrimaryKey
    val language: String,
    val vocabulary: Boolean?,
    val courses: Boolean?,
    val books: Boolean?,
    val order: Int?,
)
