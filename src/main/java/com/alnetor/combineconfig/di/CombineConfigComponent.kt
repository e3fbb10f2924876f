/*
 * Dagger singleton component that exposes the combined remote config, which CombineConfigModule
 * builds from the Firebase use case given by CombineConfigDependencies and from the API-properties
 * config.
 */
package com.alnetor.combineconfig.di

import com.alnetor.di.providers.PropertiesApiProvider
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.remoteconfig.ConfigType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigProvider

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * Joins the Firebase config (from the dependencies) and the API properties into one use case.
 */
@Singleton
@Component(
    modules = [CombineConfigModule::class],
    dependencies = [
        ContextProvider::class,
        PropertiesApiProvider::class,
        CombineConfigDependencies::class
    ]
)
interface CombineConfigComponent : RemoteConfigProvider {

    @Component.Factory
    interface Factory {
        /**
         * ConfigType is bound as an instance for modules to inject; the other three arguments are
         * component dependencies whose provision methods feed the graph.
         */
        fun create(
            contextProvider: ContextProvider,
            @BindsInstance configType: ConfigType,
            apiService: PropertiesApiProvider,
            dependencies: CombineConfigDependencies
        ): CombineConfigComponent
    }
}
