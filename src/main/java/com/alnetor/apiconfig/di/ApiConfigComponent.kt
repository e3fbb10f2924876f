/*
 * A Dagger singleton component that builds the remote-config graph from ApiConfigModule. It takes
 * its context, config type and properties API from the three listed dependency providers.
 */
package com.alnetor.apiconfig.di

import com.alnetor.di.providers.PropertiesApiProvider
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.remoteconfig.ConfigType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [ApiConfigModule::class],
    dependencies = [
        PropertiesApiProvider::class,
        ConfigType::class,
        ContextProvider::class
    ]
)
interface ApiConfigComponent : RemoteConfigProvider {

    @Component.Factory
    interface Factory {
        /**
         * The factory passes in all three dependencies at creation and exposes the graph only as a
         * RemoteConfigProvider.
         */
        fun create(
            contextProvider: ContextProvider,
            configType: ConfigType,
            propertiesApiProvider: PropertiesApiProvider
        ): RemoteConfigProvider
    }
}
