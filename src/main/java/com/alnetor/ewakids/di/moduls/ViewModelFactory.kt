/*
 * Creates view models by looking up the requested class in an injected map of providers and
 * returning what that provider gives.
 */
package com.alnetor.ewakids.di.moduls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModel: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup matches the exact class, so any unregistered class, subclasses included, throws
     * IllegalAccessException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModel[modelClass] ?: throw IllegalAccessException(
            "model class $modelClass not found"
        )).get() as T

}
