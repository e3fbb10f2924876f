/*
 * Supplies the analytics base URL by taking the server from the ewakids.server system property and
 * appending the API path, or by falling back to a fixed default when the property is absent.
 */
package com.alnetor.ewakids.network

import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewakids.utils.BuildPreferences

class AnalyticEndpointProviderImpl(buildPreferences: BuildPreferences) :
    EndpointProvider {

    private val endpoint: String = System.getProperty("ewakids.server")?.let { "$it/api/v12" }
        ?: "https://analytics.example/api/v12"

    override fun provideEndpoint(): String = endpoint
}
