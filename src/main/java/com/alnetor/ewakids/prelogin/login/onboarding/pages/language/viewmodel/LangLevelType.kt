/*
 * A language level option: title and description string resources plus its level value.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

import androidx.annotation.StringRes

data class LangLevelType(
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
    val langLevel: String
)
