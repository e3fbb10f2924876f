/*
 * Declares the commands a presenter sends to the memento game screen: grid and carousel contents,
 * title, layout parameters and button text, plus one-off rules, result, scroll and progress
 * actions.
 */
package com.alnetor.memento.presentation.game

import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.alnetor.memento.presentation.game.models.GridParameters
import java.util.HashMap
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MementoGameView : MvpView {

    /**
     * AddToEndSingleStrategy keeps only the latest call of this method in the saved state, so a
     * view that attaches later gets the current value replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showGridItems(gridItems : List<IListItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCarouselItems(carouselItems: List<IListItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showGameTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setGridParameters(gridParameters: GridParameters)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCarouselVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setActionButtonText(text: String)

    /**
     * SkipStrategy calls are not saved, so rules requested while no view is attached are lost
     * rather than replayed later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showRules(gameId: String, source: MementoAnalyticsEvent.Rules.Visited.Source)

    @StateStrategyType(SkipStrategy::class)
    fun showResult(gameId: String, reward: Int, wordsWithErrors: HashMap<String, Int>)

    @StateStrategyType(SkipStrategy::class)
    fun resetCarouselScroll()

    @StateStrategyType(SkipStrategy::class)
    fun toggleProgress(isVisible: Boolean)
}
