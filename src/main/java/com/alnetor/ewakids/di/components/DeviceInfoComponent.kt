/*
 * Builds device info bindings from DeviceInfoModule on top of a context provider; the factory
 * returns only the DeviceInfoProvider view of the component.
 */
package com.alnetor.ewakids.di.components

import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoProvider
import com.alnetor.ewakids.di.moduls.DeviceInfoModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [DeviceInfoModule::class], dependencies = [ContextProvider::class])
interface DeviceInfoComponent: DeviceInfoProvider{
    @Component.Factory
    interface Factory {
        fun create(contextProvider: ContextProvider): DeviceInfoProvider
    }
}
