/*
 * Computes the pixel side of one grid square from the screen width and the grid size.
 */
package com.alnetor.memento.presentation.game.utils

import com.alnetor.ewa_core.dpToPx
import com.alnetor.memento.domain.entity.GridSize
import com.alnetor.memento.domain.entity.MementoGame
import javax.inject.Inject

class MementoHelper @Inject constructor(
    private val resourcesDelegate: ResourcesDelegate
) {

    fun computeSquareSide(mementoGame: MementoGame): Int {
        val columnWidth = resourcesDelegate.getDisplayMetrics().widthPixels / mementoGame.gridSize.columns
        val squarePadding = when (mementoGame.gridSize) {
            GridSize.GRID2x2 -> 32.dpToPx
            GridSize.GRID3x3 -> 24.dpToPx
            GridSize.GRID4x4 -> 14.dpToPx
        }

        // The column width is the screen width integer-divided by the column count, minus a gap
        // that depends on grid size; for example, 1080px over 3 columns gives 360, from which 24dp
        // is subtracted.
        return columnWidth - squarePadding
    }

}
