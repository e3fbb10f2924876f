/*
 * Implements MementoGameView as a recording proxy. Each method wraps its arguments in a
 * ViewCommand and hands it to the command queue, where the strategy decides whether to keep it. It
 * then forwards the call to every attached view. AddToEndSingleStrategy commands stay queued and
 * are replayed through apply when a view attaches, while SkipStrategy commands are not kept. Every
 * method follows the same order: build the command, call beforeApply, return early when no view is
 * attached, deliver the call, then call afterApply.
 */
package com.alnetor.memento.presentation.game

import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.alnetor.memento.presentation.game.models.GridParameters
import java.util.HashMap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `MementoGameView$$State` : MvpViewState<MementoGameView>(), MementoGameView {
    /**
     * Captures the list so it can be replayed later. AddToEndSingleStrategy matches the tag string
     * to replace an older grid command, so each method needs its own tag.
     */
    inner class ShowGridItemsCommand(val gridItems: List<IListItem>) : ViewCommand<MementoGameView>(
        "showGridItems",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * The view state calls this when it replays the saved queue to a view; the presenter does
         * not call it.
         */
        override fun apply(view: MementoGameView) = view.showGridItems(gridItems)
    }

    override fun showGridItems(gridItems: List<IListItem>) {
        val command = ShowGridItemsCommand(gridItems)
        // beforeApply runs first so the command is recorded even when no view is attached. Moving
        // it after the early return would lose updates meant for views that attach later.
        viewCommands.beforeApply(command)
        // With no attached view the call ends here, and its only effect is the queued command.
        if (hasNotView()) return
        // Each attached view receives the same list reference, not a copy.
        for (childView in views) {
            childView.showGridItems(gridItems)
        }
        // afterApply lets the strategy adjust the queue after delivery. It is skipped when no view
        // was attached.
        viewCommands.afterApply(command)
    }

    inner class ShowCarouselItemsCommand(val carouselItems: List<IListItem>) : ViewCommand<MementoGameView>(
        "showCarouselItems",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MementoGameView) = view.showCarouselItems(carouselItems)
    }

    override fun showCarouselItems(carouselItems: List<IListItem>) {
        val command = ShowCarouselItemsCommand(carouselItems)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.showCarouselItems(carouselItems)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowGameTitleCommand(val title : String) : ViewCommand<MementoGameView>(
        "showGameTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MementoGameView) = view.showGameTitle(title)
    }

    override fun showGameTitle(title: String) {
        val command = ShowGameTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.showGameTitle(title)
        }
        viewCommands.afterApply(command)
    }

    inner class SetGridParametersCommand(val gridParameters: GridParameters) : ViewCommand<MementoGameView>(
        "setGridParameters",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MementoGameView) = view.setGridParameters(gridParameters)
    }

    override fun setGridParameters(gridParameters: GridParameters) {
        val command = SetGridParametersCommand(gridParameters)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.setGridParameters(gridParameters)
        }
        viewCommands.afterApply(command)
    }


    inner class SetCarouselVisibilityCommand(val isVisible: Boolean) : ViewCommand<MementoGameView>(
        "setCarouselVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MementoGameView) = view.setCarouselVisibility(isVisible)
    }

    override fun setCarouselVisibility(isVisible: Boolean) {
        val command = SetCarouselVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.setCarouselVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class SetActionButtonTextCommand(val text:String) : ViewCommand<MementoGameView>(
        "setActionButtonText",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MementoGameView) = view.setActionButtonText(text)
    }

    override fun setActionButtonText(text: String) {
        val command = SetActionButtonTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.setActionButtonText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The strategy does not store skip-strategy commands, so showRules reaches only the views
     * attached at call time.
     */
    inner class ShowRulesCommand(
        val gameId: String,
        val source: MementoAnalyticsEvent.Rules.Visited.Source
    ) : ViewCommand<MementoGameView>("showRules", SkipStrategy::class.java) {
        override fun apply(view: MementoGameView) = view.showRules(gameId, source)
    }

    override fun showRules(gameId: String, source: MementoAnalyticsEvent.Rules.Visited.Source) {
        val command = ShowRulesCommand(gameId, source)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.showRules(gameId, source)
        }
        viewCommands.afterApply(command)
    }

    /**
     * wordsWithErrors is passed by reference into the command and to every view, so any change a
     * receiver makes to the map is visible to the caller.
     */
    inner class ShowResultCommand(
        val gameId: String,
        val reward: Int,
        val wordsWithErrors: HashMap<String, Int>
    ) : ViewCommand<MementoGameView>("showResult", SkipStrategy::class.java) {
        override fun apply(view: MementoGameView) =
            view.showResult(gameId, reward, wordsWithErrors)
    }

    override fun showResult(gameId: String, reward: Int, wordsWithErrors: HashMap<String, Int>) {
        val command = ShowResultCommand(gameId, reward, wordsWithErrors)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.showResult(gameId, reward, wordsWithErrors)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so each call creates a fresh command holding only its tag.
     */
    inner class ResetCarouselScrollCommand :
        ViewCommand<MementoGameView>("resetCarouselScroll", SkipStrategy::class.java) {
        override fun apply(view: MementoGameView) = view.resetCarouselScroll()
    }

    override fun resetCarouselScroll() {
        val command = ResetCarouselScrollCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.resetCarouselScroll()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because toggleProgress uses SkipStrategy, a progress state set while no view is attached is
     * not restored when a view attaches later.
     */
    inner class ToggleProgressCommand(val isVisible: Boolean) :
        ViewCommand<MementoGameView>("toggleProgress", SkipStrategy::class.java) {
        override fun apply(view: MementoGameView) = view.toggleProgress(isVisible)
    }

    override fun toggleProgress(isVisible: Boolean) {
        val command = ToggleProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (childView in views) {
            childView.toggleProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }
}
