/*
 * Gives the main API base URL, which is the ewakids.server system property plus an API path, or a
 * fixed default when that property is unset.
 */
package com.alnetor.ewakids.network

import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewakids.utils.BuildPreferences

class EndpointProviderImpl(buildPreferences: BuildPreferences) : EndpointProvider {

    private val endpoint = System.getProperty("ewakids.server")?.let { "$it/api/v12" }
        ?: "https://core.service.example:443/api/v12"

    override fun provideEndpoint() = endpoint
}
