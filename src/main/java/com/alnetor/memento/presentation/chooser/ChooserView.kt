/*
 * Declares the chooser screen's one view command, and SkipStrategy stops its replay on reattach.
 */
package com.alnetor.memento.presentation.chooser

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChooserView : MvpView {

    @StateStrategyType(SkipStrategy::class)
    fun toggleProgress(isVisible : Boolean)
}
