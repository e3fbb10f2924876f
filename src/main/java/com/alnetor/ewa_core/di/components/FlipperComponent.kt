/*
 * Declares a singleton-scoped Dagger component over FlipperModule that takes its Context from a
 * ContextProvider dependency and exposes the four Flipper plugins through FlipperProvider.
 */
package com.alnetor.ewa_core.di.components

import com.alnetor.ewa_core.di.modules.FlipperModule
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.di.providers.FlipperProvider

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [FlipperModule::class], dependencies = [ContextProvider::class])
interface FlipperComponent : FlipperProvider {

    @Component.Factory
    interface Factory {
        fun create(context: ContextProvider): FlipperProvider
    }
}
