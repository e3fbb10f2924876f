/*
 * Exposes the advertising id and the oaid value as RxJava Observable string streams.
 */
package com.alnetor.ewa_core.utils.deviceInfo

import io.reactivex.Observable

interface AdvertisingIdUseCase {

    val advertisingId: Observable<String>

    val oaid: Observable<String>

}
