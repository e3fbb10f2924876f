/*
 * Binds RemoteProperties as a singleton RemoteConfigUseCase under the "api_config" name, so it can
 * coexist with other unqualified bindings of that type.
 */
package com.alnetor.apiconfig.di

import com.alnetor.apiconfig.data.RemoteProperties
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Named
import javax.inject.Singleton

@Module
interface PartApiConfigModule {
    @Binds
    @Singleton
    @Named("api_config")
    fun bindLanguageRepository(impl: RemoteProperties): RemoteConfigUseCase
}
