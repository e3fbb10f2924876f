/*
 * Records each view call as a command and forwards it to every attached view. The command's
 * strategy decides which calls are kept for replay.
 */
package com.alnetor.memento.presentation.themes

import com.alnetor.commonui.recyclerutils.IListItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ThemesView$$State` : MvpViewState<ThemesView>(), ThemesView {

    override fun showItems(items: List<IListItem>) {
        val command = ShowItemsCommand(items)
        viewCommands.beforeApply(command)
        // With no view attached, beforeApply has already stored a showItems command for replay,
        // while an openGame command under SkipStrategy is lost.
        if (hasNotView()) return
        for (view in views) {
            view.showItems(items)
        }
        viewCommands.afterApply(command)
    }

    override fun openGame(id: String) {
        val command = OpenGameCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openGame(id)
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply replays a kept item list to a view that attaches later.
     */
    inner class ShowItemsCommand(val items: List<IListItem>) : ViewCommand<ThemesView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemesView) {
            view.showItems(items) }
    }

    inner class OpenGameCommand(val id: String) : ViewCommand<ThemesView>("openGame", SkipStrategy::class.java) {
        override fun apply(view: ThemesView) {
            view.openGame(id) }
    }

}
