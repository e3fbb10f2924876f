/*
 * Read-only button state, disabled and hidden unless told otherwise.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

class ButtonState(
    val text: String = "",
    val enable: Boolean = false,
    val show: Boolean = false
)
