/*
 * Reads and writes the Firebase-enabled flag through a bound property reference on the injected
 * config. That config must be a CombineConfig, or construction throws ClassCastException.
 */
package com.alnetor.ewakids.remoteconfig

import com.alnetor.combineconfig.data.CombineConfig
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import javax.inject.Inject

class FirebaseRemoteConfigTrigger @Inject constructor(remoteConfigTrigger: RemoteConfigUseCase) {
    private val firebaseEnable = (remoteConfigTrigger as CombineConfig)::isFirebaseEnable
    private var isEnable: Boolean = firebaseEnable.get()

    fun isEnable() = firebaseEnable.get()

    fun setEnable(value: Boolean) {
        firebaseEnable.set(value)
        isEnable = isEnable()
    }
}
