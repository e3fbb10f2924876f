/*
 * Gives the lessons base URL, which is the ewakids.server system property plus an API path, or a
 * fixed default, recomputed on each call.
 */
package com.alnetor.ewakids.network

import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewakids.utils.BuildPreferences
import javax.inject.Inject

class LearningEndpointProvider @Inject constructor(
    private val buildPreferences: BuildPreferences
) : EndpointProvider {

    override fun provideEndpoint(): String {
        return System.getProperty("ewakids.server")?.let { "$it/api/12" } ?: "https://lessons.service.example/api/12"
    }
}
