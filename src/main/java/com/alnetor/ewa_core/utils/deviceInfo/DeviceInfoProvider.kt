/*
 * Supplies the DeviceInfoUseCase instance that callers query for device details.
 */
package com.alnetor.ewa_core.utils.deviceInfo

interface DeviceInfoProvider {

    fun provideDeviceInfoUseCase(): DeviceInfoUseCase

}
