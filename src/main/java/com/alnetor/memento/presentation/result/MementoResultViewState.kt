/*
 * Implements the result view by recording each call as a command before forwarding it to every
 * attached view, so a view that attaches later can catch up. Each method builds its command and
 * hands it to beforeApply, where the command's strategy stores or replaces it. If no view is
 * attached, the method returns early. Otherwise it calls the same method on all views and ends
 * with afterApply. Each inner class holds the call's argument, a tag and a strategy, and its apply
 * replays the call on one view.
 */
package com.alnetor.memento.presentation.result

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `MementoResultView$$State` : MvpViewState<MementoResultView>(), MementoResultView {

    override fun showWordsWithoutErrors(count: String) {
        val command = ShowWordsWithoutErrorsCommand(count)
        // Queued before the view check, so with no view attached the command still waits for the
        // next attach. Under AddToEndSingleStrategy it replaces any earlier showWordsWithoutErrors
        // entry, so only the latest count is replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showWordsWithoutErrors(count)
        }

        // Reached only when views were present. The early return above skips afterApply, which
        // leaves the command's fate to its strategy's attach-time handling.
        viewCommands.afterApply(command)
    }

    override fun showWordsWithErrors(count: String) {
        val command = ShowWordsWithErrorsCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showWordsWithErrors(count)
        }

        viewCommands.afterApply(command)
    }

    override fun showReward(reward: String) {
        val command = ShowRewardCommand(reward)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showReward(reward)
        }

        viewCommands.afterApply(command)
    }

    override fun setLearnWordsButtonVisibility(isVisible: Boolean) {
        val command = SetLearnWordsButtonVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setLearnWordsButtonVisibility(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun addWordToDictionaryProgress(isInProgress: Boolean) {
        val command = AddWordToDictionaryProgressCommand(isInProgress)
        viewCommands.beforeApply(command)

        // With no view attached, this one-shot command stays queued and runs on the next attach.
        // Once it has reached views, afterApply removes it so it is not applied twice.
        if (hasNotView()) return

        views.forEach { view ->
            view.addWordToDictionaryProgress(isInProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun addWordToDictionaryEnabled(enabled: Boolean) {
        val command = AddWordToDictionaryEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.addWordToDictionaryEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun backToThemes() {
        val command = BackToThemesCommand()
        viewCommands.beforeApply(command)

        // SkipStrategy keeps no copy of this command. If no view is attached, the navigation is
        // dropped instead of waiting for a later attach.
        if (hasNotView()) return

        views.forEach { view ->
            view.backToThemes()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches on this tag to replace an older command of the same kind.
     * Each command class therefore uses its own method name, which keeps, for example, the counts
     * with and without errors from overwriting each other.
     */
    inner class ShowWordsWithoutErrorsCommand(val count: String) : ViewCommand<MementoResultView>(
        "showWordsWithoutErrors",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: MementoResultView) {
            view.showWordsWithoutErrors(count)
        }
    }

    inner class ShowWordsWithErrorsCommand(val count: String) : ViewCommand<MementoResultView>(
        "showWordsWithErrors",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: MementoResultView) {
            view.showWordsWithErrors(count)
        }
    }

    inner class ShowRewardCommand(val reward: String) : ViewCommand<MementoResultView>(
        "showReward",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: MementoResultView) {
            view.showReward(reward)
        }
    }

    inner class SetLearnWordsButtonVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<MementoResultView>(
            "setLearnWordsButtonVisibility",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: MementoResultView) {
            view.setLearnWordsButtonVisibility(isVisible)
        }
    }

    inner class AddWordToDictionaryProgressCommand(val isInProgress: Boolean) :
        ViewCommand<MementoResultView>(
            "addWordToDictionaryProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: MementoResultView) {
            view.addWordToDictionaryProgress(isInProgress)
        }
    }

    inner class AddWordToDictionaryEnabledCommand(val enabled: Boolean) :
        ViewCommand<MementoResultView>(
            "addWordToDictionaryEnabled",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: MementoResultView) {
            view.addWordToDictionaryEnabled(enabled)
        }
    }

    inner class BackToThemesCommand : ViewCommand<MementoResultView>(
        "backToThemes",
        SkipStrategy::class.java
    ) {

        override fun apply(view: MementoResultView) {
            view.backToThemes()
        }
    }
}
