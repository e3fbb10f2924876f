package com.alnetor.ewa_core.remoteconfig

import io.reactivex.Observable
import io.reactivex.Single

interface RemoteConfigUseCase {

    var isEnable: Boolean
    val isInitializedObservable: Observable<Boolean>
    val isInited: Boolean

    /**
     * The Single reports which source, DEFAULT, CACHE or ACTUAL, initialization ended with.
     */
    fun init(): Single<RemoteConfigSourceType>
    fun config(): RemoteConfig
    fun configSource(): RemoteConfigSourceType
    fun getRawConfig(): Map<String, String>
}
