/*
 * Declares a singleton-scoped Dagger component over ContextModule that exposes the Application and
 * a Context; its factory takes the Application and returns the ContextProvider view.
 */
package com.alnetor.ewa_core.di.components

import android.app.Application

import com.alnetor.ewa_core.di.modules.ContextModule
import com.alnetor.ewa_core.di.providers.ContextProvider

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ContextModule::class])
interface ContextComponent : ContextProvider {

    @Component.Factory
    interface Factory {
        fun create(app: Application): ContextProvider
    }
}
