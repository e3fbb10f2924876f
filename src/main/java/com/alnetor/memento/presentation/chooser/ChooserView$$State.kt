/*
 * Holds Moxy view state for ChooserView. toggleProgress wraps the call in a SkipStrategy command,
 * forwards it to every attached view, then lets the strategy finish.
 */
package com.alnetor.memento.presentation.chooser

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class `ChooserView$$State` : MvpViewState<ChooserView>(), ChooserView {


    override fun toggleProgress(isVisible: Boolean) {
        val command = ToggleProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        // With no view attached the call returns early, and SkipStrategy stores nothing, so the
        // toggle is lost.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.toggleProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ToggleProgressCommand(val isVisible : Boolean)
        : ViewCommand<ChooserView>("toggleProgress", SkipStrategy::class.java) {
        override fun apply(view: ChooserView) {
            view.toggleProgress(isVisible)
        }
    }
}
