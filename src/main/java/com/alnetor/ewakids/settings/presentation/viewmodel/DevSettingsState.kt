/*
 * Sealed base for the dev-settings states, such as DevSettingsAction.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel

sealed class DevSettingsState
