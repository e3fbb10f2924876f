/*
 * Provides kids analytics dependencies from KidsStatisticModule over a context provider.
 */
package com.alnetor.ewakids.di.components

import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.di.providers.KidsAnalyticDependProvider
import com.alnetor.ewakids.di.moduls.AuthStoreModule
import com.alnetor.ewakids.di.moduls.KidsStatisticModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [KidsStatisticModule::class], dependencies = [ContextProvider::class])
interface KidsAnalyticComponent: KidsAnalyticDependProvider {

    /**
     * The caller passes a prebuilt AuthStoreModule instance, so the component uses that object
     * instead of creating the module itself; only the KidsAnalyticDependProvider view is returned.
     */
    @Component.Factory
    interface Factory {
        fun create(
            contextProvider: ContextProvider,
            authStoreModule: AuthStoreModule
            ): KidsAnalyticDependProvider
    }
}
