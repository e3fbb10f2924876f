/*
 * Builds a ViewModel of type T around a caller-supplied SavedStateHandle.
 */
package com.alnetor.ewakids.di.moduls

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedSavedStateViewModelFactory<T:ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): T
}
