/*
 * Word counts by learning state, each defaulting to zero when not given.
 */
package com.alnetor.ewa_core.domain

data class UserWordsStats(
    val learning: Int = 0,
    val learned: Int = 0,
    val known: Int = 0,
    val repeat: Int = 0
)
