/*
 * Value holder: title, icon resource defaulting to 0, optional tag.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ui

data class WhiteStyleItem(val title: String, val iconRes: Int = 0, val tag: Any? = null)
