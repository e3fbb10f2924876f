/*
 * Creates a lazy view model scoped to the fragment's ViewModelStore, built by a caller lambda that
 * receives a SavedStateHandle seeded from the fragment's arguments.
 */
package com.alnetor.ewakids.di.moduls

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

inline fun <reified T : ViewModel> Fragment.viewModel(
    noinline provider: (SavedStateHandle) -> T
): Lazy<T> = createViewModelLazy(
    viewModelClass = T::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, arguments ?: Bundle()) {
            override fun <VM : ViewModel?> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                // The cast is unchecked because the provider never sees key or modelClass and
                // simply returns its own T.
                @Suppress("UNCHECKED_CAST")
                return provider(handle) as VM
            }
        }
    }
)
