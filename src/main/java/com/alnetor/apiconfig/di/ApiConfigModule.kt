/*
 * Binds RemoteProperties as this graph's single, unqualified RemoteConfigUseCase instance.
 */
package com.alnetor.apiconfig.di

import com.alnetor.apiconfig.data.RemoteProperties
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface ApiConfigModule {
    @Binds
    @Singleton
    fun bindLanguageRepository(impl: RemoteProperties): RemoteConfigUseCase
}
