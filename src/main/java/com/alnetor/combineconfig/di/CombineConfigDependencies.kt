/*
 * Supplies the Firebase config use case, named firebase_config, for CombineConfigModule to wrap.
 */
package com.alnetor.combineconfig.di

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase

import javax.inject.Named

interface CombineConfigDependencies {
    @Named("firebase_config")
    fun provideFirebaseRemoteConfigUseCase(): RemoteConfigUseCase
}
