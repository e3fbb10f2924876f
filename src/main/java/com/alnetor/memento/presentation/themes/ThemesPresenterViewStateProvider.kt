/*
 * Supplies ThemesPresenter with a new ThemesView$$State that records its view commands and
 * forwards them to the view.
 */
package com.alnetor.memento.presentation.themes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ThemesPresenter$$ViewStateProvider` : ViewStateProvider()  {

    override fun getViewState(): MvpViewState<out MvpView> = `ThemesView$$State`()

}
