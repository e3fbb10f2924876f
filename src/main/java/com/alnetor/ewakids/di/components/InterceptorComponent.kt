/*
 * Builds the network interceptors from InterceptorModule using context, Flipper and device-info
 * providers.
 */
package com.alnetor.ewakids.di.components

import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.di.providers.FlipperProvider
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoProvider
import com.alnetor.ewakids.auth.di.HeadersProvider
import com.alnetor.ewakids.di.moduls.InterceptorModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [InterceptorModule::class],
    dependencies = [
        ContextProvider::class,
        FlipperProvider::class,
        DeviceInfoProvider::class,
    ]
)
interface InterceptorComponent: InterceptorProvider, HeadersProvider {

    /**
     * The factory returns the full component type rather than one provider interface. Callers can
     * therefore use it both as InterceptorProvider and as HeadersProvider, as AppComponent does.
     */
    @Component.Factory
    interface Factory{
        fun create(
            contextProvider: ContextProvider,
            flipperProvider: FlipperProvider,
            deviceInfoProvider: DeviceInfoProvider,
        ): InterceptorComponent
    }
}
