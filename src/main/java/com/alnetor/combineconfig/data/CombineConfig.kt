/*
 * Forwards every RemoteConfigUseCase call to the Firebase or the API config, choosing anew on each
 * call by the Firebase config's isEnable flag. Switching that flag through isFirebaseEnable moves
 * all later calls, init included, to the other source, so each source needs its own init.
 */
package com.alnetor.combineconfig.data

import com.alnetor.ewa_core.remoteconfig.RemoteConfig
import com.alnetor.ewa_core.remoteconfig.RemoteConfigSourceType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Serves the config from Firebase while Firebase is enabled, and from the API properties
 * otherwise.
 */
class CombineConfig(
    private val firebaseConfig: RemoteConfigUseCase,
    private val apiConfig: RemoteConfigUseCase
) : RemoteConfigUseCase {

    var isFirebaseEnable: Boolean
        get() = firebaseConfig.isEnable
        set(value) {
            firebaseConfig.isEnable = value
        }

    /**
     * Reads and writes the flag of whichever source is current. With Firebase current, setting
     * false disables Firebase and makes the API config current.
     */
    override var isEnable: Boolean
        get() = current().isEnable
        set(value) {
            current().isEnable = value
        }

    override fun isInitializedObservable(): Observable<Boolean> = current().isInitializedObservable()

    override fun isInited(): Boolean = current().isInited()

    override fun init(): Single<RemoteConfigSourceType> = current().init()

    override fun config(): RemoteConfig = current().config()

    override fun configSource(): RemoteConfigSourceType = current().configSource()

    override fun getRawConfig(): Map<String, String> = current().getRawConfig()

    private fun current(): RemoteConfigUseCase = if (isFirebaseEnable) firebaseConfig else apiConfig
}
