/*
 * Identity lookups return RxJava Singles, while language and currency are returned synchronously
 * as plain strings.
 */
package com.alnetor.ewa_core.utils.deviceInfo

import io.reactivex.Single

interface DeviceInfoUseCase {

    fun getDeviceId(): Single<String>

    fun getLoginId(): Single<String>

    fun getFirebaseId(): Single<String>

    fun getDeviceLanguage(): String

    fun getLocalCurrency(): String

    fun substituteFakeDeviceId(fakeDeviceId: String)

}
