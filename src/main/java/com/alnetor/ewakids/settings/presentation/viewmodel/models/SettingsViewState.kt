/*
 * Sealed root for settings states, so a when over it can cover its variants exhaustively.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

sealed class SettingsViewState
