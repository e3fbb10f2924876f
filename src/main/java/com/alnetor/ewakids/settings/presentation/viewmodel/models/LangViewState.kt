/*
 * Sealed root of the language states, so a when over it can cover its subclasses exhaustively.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

sealed class LangViewState
