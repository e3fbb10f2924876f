/*
 * Provides one singleton CombineConfig as the unqualified RemoteConfigUseCase, built from the use
 * cases named firebase_config and api_config, so an injection without a name gets the combined
 * config.
 */
package com.alnetor.combineconfig.di

import com.alnetor.apiconfig.di.PartApiConfigModule
import com.alnetor.combineconfig.data.CombineConfig
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [PartApiConfigModule::class])
class CombineConfigModule {

    @Provides
    @Singleton
    fun provideCombineConfig(
        @Named("firebase_config") firebaseConfig: RemoteConfigUseCase,
        @Named("api_config") apiConfig: RemoteConfigUseCase
    ): RemoteConfigUseCase = CombineConfig(firebaseConfig, apiConfig)
}
