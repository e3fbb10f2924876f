package com.alnetor.di

import com.alnetor.di.providers.LanguageApiProvider
import com.alnetor.di.providers.PropertiesApiProvider
import com.alnetor.network.di.components.NetworkComponent

import dagger.Component

import javax.inject.Singleton

/**
 * The common API services, built on the shared Retrofit of the network component.
 */
@Singleton
@Component(
    dependencies = [NetworkComponent::class],
    modules = [CommonApiModule::class]
)
interface CommonApiComponent : LanguageApiProvider, PropertiesApiProvider {

    @Component.Factory
    interface Factory {
        fun create(okHttpComponent: NetworkComponent): CommonApiComponent
    }
}
