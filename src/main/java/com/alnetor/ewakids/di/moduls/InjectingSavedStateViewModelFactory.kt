/*
 * Creates saved-state-aware ViewModel factories that pick an assisted factory from a Dagger-built
 * map keyed by ViewModel class, then pass it the SavedStateHandle the framework supplies.
 */
package com.alnetor.ewakids.di.moduls

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import dagger.Reusable

import javax.inject.Inject

@Reusable
class InjectingSavedStateViewModelFactory @Inject constructor(private val assistedFactories: Map<Class<out ViewModel?>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>) {
    fun create(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
    ): AbstractSavedStateViewModelFactory {
        // defaultArgs, when given, seed each SavedStateHandle the framework creates for this
        // owner.
        return object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            protected override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Lookup is by exact class, so a subclass without its own map entry fails here
                // with IllegalArgumentException.
                val factory: AssistedSavedStateViewModelFactory<*>? = assistedFactories[modelClass]
                if (factory == null) throw IllegalArgumentException("Unknown model class $modelClass")
                try {
                    // The cast is unchecked and relies on each map entry producing an instance of
                    // its key class; any exception thrown by the factory is rethrown wrapped in a
                    // RuntimeException.
                    return factory!!.create(handle) as T
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
