/*
 * Binds DeviceInfoUseCaseImpl as the single DeviceInfoUseCase, so the implementation must be
 * constructible by Dagger, for example through an @Inject constructor.
 */
package com.alnetor.ewakids.di.moduls

import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.utils.DeviceInfoUseCaseImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface DeviceInfoModule {
    @Binds
    @Singleton
    fun bindDeviceInfoProvider(
        impl: DeviceInfoUseCaseImpl
    ): DeviceInfoUseCase
}
