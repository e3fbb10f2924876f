/*
 * A dev-settings state that carries one Action to perform.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel

data class DevSettingsAction(val action: Action) : DevSettingsState()
