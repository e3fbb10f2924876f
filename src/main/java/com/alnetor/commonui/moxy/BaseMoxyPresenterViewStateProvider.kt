package com.alnetor.commonui.moxy

import moxy.MvpView
import moxy.`MvpView$$State`
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name
class `BaseMoxyPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every presenter served by this provider gets the plain MvpView view state.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MvpView$$State`()
    }
}
