/*
 * Chooses spacing for the game grid from its size: the 4x4 grid gets tighter margins and padding,
 * and any other size gets the wider values, all converted from dp to pixels.
 */
package com.alnetor.memento.presentation.game.models

import com.alnetor.ewa_core.dpToPx
import com.alnetor.memento.domain.entity.GridSize
import com.alnetor.memento.domain.entity.MementoGame

class GridParameters private constructor(
    val itemMargin: Int,
    val gridPadding: Int,
    val gridSize: GridSize
) {

    companion object {
        fun create(mementoGame: MementoGame): GridParameters {
            val gridSize = mementoGame.gridSize

            val itemMargin = when (gridSize) {
                GridSize.GRID4x4 -> 4.dpToPx
                else -> 8.dpToPx
            }
            val gridPadding = when (gridSize) {
                GridSize.GRID4x4 -> 20.dpToPx
                else -> 24.dpToPx
            }

            // Because the constructor is private, create is the only way to build an instance.
            return GridParameters(itemMargin, gridPadding, gridSize)
        }
    }

}
