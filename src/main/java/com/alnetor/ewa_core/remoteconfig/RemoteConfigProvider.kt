/*
 * Gives access to the RemoteConfigUseCase that reads the remote config.
 */
package com.alnetor.ewa_core.remoteconfig

interface RemoteConfigProvider {
    fun provideRemoteConfigUseCase(): RemoteConfigUseCase
}
