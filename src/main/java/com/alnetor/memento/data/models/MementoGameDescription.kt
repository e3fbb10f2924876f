/*
 * Projection of a game row, filled from the difficulty query's selected columns.
 */
package com.alnetor.memento.data.models

class MementoGameDescription(
    val id: String,
    val title: String,
    val isFinished: Boolean,
    val isAdult: Boolean,
    val imageUrl: String
)
