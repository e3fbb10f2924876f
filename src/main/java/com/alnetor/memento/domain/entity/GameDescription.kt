/*
 * Summary of one game: id, title, picture URL, and finished and adult flags.
 */
package com.alnetor.memento.domain.entity

data class GameDescription(
    val id: String,
    val isFinished: Boolean,
    val title: String,
    val isAdult: Boolean,
    val imageUrl: String
)
