/*
 * Assembles the network singletons from NetworkModule. The Context, named interceptors and
 * Retrofit factories come from the three dependency providers. It exposes the OkHttp client, the
 * Retrofit instance and the certificate pinner through the provider interfaces it extends, so
 * other components depend only on those.
 */
package com.alnetor.network.di.components

import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.network.providers.OkHttpProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitProvider
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.network.di.moduls.NetworkModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [ContextProvider::class, InterceptorProvider::class,
        RetrofitDependenciesProvider::class],
    modules = [NetworkModule::class]
)
interface NetworkComponent : OkHttpProvider, RetrofitProvider, CertificatePinnerProvider {

    /**
     * All three providers are required. Dagger-generated code rejects a null argument when
     * building the component.
     */
    @Component.Factory
    interface Factory {
        fun create(
            contextProvider: ContextProvider,
            interceptorProvider: InterceptorProvider,
            retrofitDependenciesProvider: RetrofitDependenciesProvider
        ): NetworkComponent
    }
}
