/*
 * Builds the adapter items for the game screen from a MementoGame, with one carousel item and one
 * grid item per word, in word order. Each item carries a bitmap decoded from that word's local
 * image file. The carousel sizes its images with a fixed square dimension from resources. The grid
 * sizes them with a square side computed from the screen width and the grid size, so both lists
 * share word ids but differ in image scale.
 */
package com.alnetor.memento.presentation.game.mapper

import android.util.Size
import com.alnetor.memento.R
import com.alnetor.memento.domain.entity.MementoGame
import com.alnetor.memento.presentation.game.adapter.models.CarouselAdapterItem
import com.alnetor.memento.presentation.game.adapter.models.GridAdapterItem
import com.alnetor.memento.presentation.game.utils.createBitmapFromFile
import com.alnetor.memento.presentation.game.utils.MementoHelper
import com.alnetor.memento.presentation.game.utils.ResourcesDelegate
import com.alnetor.memento.utils.GameResourcesManager
import javax.inject.Inject

class MementoGameMapper @Inject constructor(
    private val gameResourcesManager: GameResourcesManager,
    private val resourcesDelegate: ResourcesDelegate,
    private val mementoHelper: MementoHelper
) {

    fun mapToCarouselItems(mementoGame: MementoGame): List<CarouselAdapterItem> {
        // The dimension resource comes back as a float in pixels, and toInt truncates it; the same
        // value bounds both the width and the height.
        val size = resourcesDelegate.getDimen(R.dimen.memento_carousel_item_size).toInt()

        return mementoGame.words.map { word ->
            CarouselAdapterItem(
                id = word.id,
                image = createBitmapFromFile {
                    imagePath(gameResourcesManager.getLocalImageUrl(mementoGame, word))
                    width(size)
                    height(size)
                },
                highlighted = false
            )
        }
    }

    fun mapToGridItems(mementoGame: MementoGame): List<GridAdapterItem> {
        val squareSide = mementoHelper.computeSquareSide(mementoGame)
        val size = Size(
            squareSide,
            squareSide
        )

        // Every grid item starts closed, with no error, zero clicks and not mastered, and its
        // answer is the word's origin.
        return mementoGame.words.map { word ->
            GridAdapterItem(
                id = word.id,
                exerciseId = word.exerciseId,
                image = createBitmapFromFile {
                    imagePath(gameResourcesManager.getLocalImageUrl(mementoGame, word))
                    width(squareSide)
                    height(squareSide)
                },
                size = size,
                answer = word.origin,
                closed = true,
                error = false,
                clickCount = 0,
                correctlyMastered = false
            )
        }
    }

}
