/*
 * Dagger component that builds the memento repository from the network and repository modules. It
 * takes context, interceptors and Retrofit setup from three provider interfaces handed to its
 * factory, and exposes the repository through MementoRepositoryProvider. Its singleton scope keeps
 * one repository for each component instance.
 */
package com.alnetor.memento.di.network

import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.memento.di.MementoRepositoryProvider

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [MementoNetworkModule::class, MementoRepositoryModule::class],
    dependencies = [
        ContextProvider::class,
        InterceptorProvider::class,
        RetrofitDependenciesProvider::class
    ]
)
interface NetworkMementoComponent : MementoRepositoryProvider {

    @Component.Factory
    interface Factory {
        fun create(
            contextProvider: ContextProvider,
            interceptorProvider: InterceptorProvider,
            retrofitDependenciesProvider: RetrofitDependenciesProvider
        ): NetworkMementoComponent
    }
}
