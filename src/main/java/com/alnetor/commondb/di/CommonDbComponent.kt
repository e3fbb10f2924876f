/*
 * Dagger singleton component that builds the database graph from an external ContextProvider and
 * hands callers only the CommonDbProvider view from its factory.
 */
package com.alnetor.commondb.di

import com.alnetor.ewa_core.di.providers.ContextProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [ContextProvider::class],
    modules = [CommonDbModule::class],
)
interface CommonDbComponent : CommonDbProvider {

    @Component.Factory
    interface Factory {

        fun create(contextProvider: ContextProvider): CommonDbProvider
    }
}
