/*
 * Describes loading the remote config through init and then reading it as a parsed config, as raw
 * strings, or by its source type.
 */
package com.alnetor.ewa_core.remoteconfig

import io.reactivex.Observable
import io.reactivex.Single

interface RemoteConfigUseCase {

    var isEnable: Boolean
    fun isInitializedObservable(): Observable<Boolean>
    fun isInited(): Boolean

    /**
     * Emits whether the loaded config came from DEFAULT, CACHE or ACTUAL.
     */
    fun init(): Single<RemoteConfigSourceType>
    fun config(): RemoteConfig
    fun configSource(): RemoteConfigSourceType
    fun getRawConfig(): Map<String, String>
}
