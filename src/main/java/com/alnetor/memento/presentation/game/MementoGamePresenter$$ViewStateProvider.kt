/*
 * Moxy view-state provider for MementoGamePresenter, returning a MementoGameView$$State that
 * records commands and replays them to the view.
 */
package com.alnetor.memento.presentation.game

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MementoGamePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new MementoGameView$$State.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `MementoGameView$$State`()
}
