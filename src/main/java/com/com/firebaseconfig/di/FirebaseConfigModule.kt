/*
 * Binds FirebaseConfigUseCaseImpl as the RemoteConfigUseCase qualified "firebase_config", one
 * instance per component.
 */
package com.com.firebaseconfig.di

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.com.firebaseconfig.data.FirebaseConfigUseCaseImpl

import dagger.Binds
import dagger.Module

import javax.inject.Named
import javax.inject.Singleton

@Module
interface FirebaseConfigModule {

    @Binds
    @Singleton
    @Named("firebase_config")
    fun bindFirebaseConfigUseCase(impl: FirebaseConfigUseCaseImpl): RemoteConfigUseCase
}
