/*
 * SettingsViewState naming an Action; each instance built without params gets its own new empty
 * HashMap, and style defaults to empty.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

data class SettingsAction(
    val action: Action,
    val params: HashMap<String, String> = HashMap(),
    val style: String = ""
) : SettingsViewState()
