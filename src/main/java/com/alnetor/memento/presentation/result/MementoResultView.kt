/*
 * Declares the calls a result presenter can make on its screen, and gives each one a Moxy
 * strategy. The strategy decides whether a view that attaches later gets the call again.
 */
package com.alnetor.memento.presentation.result

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MementoResultView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWordsWithoutErrors(count: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWordsWithErrors(count: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReward(reward: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLearnWordsButtonVisibility(isVisible: Boolean)

    /**
     * One-shot. Once delivered, the call is dropped from the queue, so a recreated view does not
     * replay an old progress state.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addWordToDictionaryProgress(isInProgress: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addWordToDictionaryEnabled(enabled: Boolean)

    /**
     * Skipped when no view is attached, so navigating back to themes is never deferred or repeated
     * when a view attaches again.
     */
    @StateStrategyType(SkipStrategy::class)
    fun backToThemes()

}
