package com.alnetor.ewa_core.utils.deviceInfo

import io.reactivex.Single

/**
 * Identifiers resolve asynchronously as single values, while language and currency are read
 * directly.
 */
interface DeviceInfoUseCase {

    val deviceId: Single<String>

    val loginId: Single<String>

    val firebaseId: Single<String>

    val deviceLanguage: String

    val localCurrency: String

    fun substituteFakeDeviceId(fakeDeviceId: String)

}
