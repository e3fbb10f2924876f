/*
 * Screen contract: the item list is kept and replayed after a re-attach, while openGame reaches
 * only the views attached at that moment.
 */
package com.alnetor.memento.presentation.themes

import com.alnetor.commonui.recyclerutils.IListItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ThemesView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItems(items: List<IListItem>)

    @StateStrategyType(SkipStrategy::class)
    fun openGame(id: String)
}
