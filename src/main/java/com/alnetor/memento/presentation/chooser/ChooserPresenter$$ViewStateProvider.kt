/*
 * Supplies Moxy with a new ChooserView$$State each time ChooserPresenter's view state is
 * requested.
 */
package com.alnetor.memento.presentation.chooser

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooserPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooserView$$State`()
}
