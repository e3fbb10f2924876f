/*
 * Failure state for onboarding; its message is kept as plain text.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

internal data class OnboardViewError(
    val error: String
) : OnboardViewState()
