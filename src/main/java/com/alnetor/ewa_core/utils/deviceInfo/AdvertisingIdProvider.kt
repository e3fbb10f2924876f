/*
 * Supplies the AdvertisingIdUseCase instance from which advertising identifiers are read.
 */
package com.alnetor.ewa_core.utils.deviceInfo

interface AdvertisingIdProvider {

    fun provideAdvertisingIdUseCase(): AdvertisingIdUseCase

}
