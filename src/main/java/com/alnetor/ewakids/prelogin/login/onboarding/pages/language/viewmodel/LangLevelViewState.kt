/*
 * Pairs all offered language levels with the selected one, or null if none is selected.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import kotlin.Pair

data class LangLevelViewState(
    val level: Pair<List<LangLevelType>, LangLevelType?>
)
