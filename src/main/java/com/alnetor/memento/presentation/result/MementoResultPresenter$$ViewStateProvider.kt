/*
 * Moxy ViewStateProvider whose one job is to supply a MementoResultView$$State typed as
 * MvpViewState.
 */
package com.alnetor.memento.presentation.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MementoResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new MementoResultView$$State.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `MementoResultView$$State`()
}
