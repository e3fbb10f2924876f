/*
 * Dagger graph that supplies CombineConfig's dependencies from a Firebase-backed config source.
 * Its factory binds the config type and the app-version provider as instances, takes Context from
 * a ContextProvider component, and FirebaseConfigModule binds the use case once per component.
 */
package com.com.firebaseconfig.di

import com.alnetor.combineconfig.di.CombineConfigDependencies
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.remoteconfig.ConfigType
import com.com.firebaseconfig.utils.AppVersionProvider

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * Builds the Firebase-backed RemoteConfigUseCase that CombineConfig takes as its Firebase source.
 */
@Singleton
@Component(
    modules = [FirebaseConfigModule::class],
    dependencies = [ContextProvider::class]
)
interface FirebaseConfigComponent : CombineConfigDependencies {

    @Component.Factory
    interface Factory {
        /**
         * The bound appVersion is what an injected AppVersionChecker receives as its
         * AppVersionProvider.
         */
        fun create(
            @BindsInstance configType: ConfigType,
            contextProvider: ContextProvider,
            @BindsInstance appVersion: AppVersionProvider
        ): FirebaseConfigComponent
    }
}
