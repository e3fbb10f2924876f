/*
 * Pairs a language code with its label; equality compares both fields.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

data class LanguageItem(
    val langCode : String = "",
    val langText : String = ""
)
