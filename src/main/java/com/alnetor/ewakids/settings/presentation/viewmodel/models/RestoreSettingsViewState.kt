/*
 * SettingsViewState bundling buy-button visibility, app rate, name and user language in one value.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

data class RestoreSettingsViewState(
    val showBuyButton: Boolean,
    val appRate: Int,
    val name: String,
    val userLang: String
) : SettingsViewState()
