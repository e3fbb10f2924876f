/*
 * Singleton LangViewState with no data, so every reference is the same instance.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

object LangChangedSuccess : LangViewState()
