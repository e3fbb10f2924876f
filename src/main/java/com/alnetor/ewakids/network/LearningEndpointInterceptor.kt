/*
 * Redirects requests aimed at a placeholder host to the URL from endpointProvider, and lets every
 * other request through unchanged.
 */
package com.alnetor.ewakids.network

import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class LearningEndpointInterceptor @Inject constructor(
    private val endpointProvider: EndpointProvider
) : Interceptor {

    val ENDPOINT_TO_CHANGE = "http://fakeurl.xxx/"
    /**
     * Parsed once, and only its host is compared, so the placeholder's scheme, port and path do
     * not affect matching.
     */
    private val httpHostToChange = ENDPOINT_TO_CHANGE.trim(*charArrayOf()).toHttpUrlOrNull()!!

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalUrl = chain.request().url
        if (httpHostToChange.host != originalUrl.host) return chain.proceed(chain.request())

        // The endpoint is read for each redirected request and must parse as an HTTP URL, or the
        // !! throws.
        val endpoint = endpointProvider.provideEndpoint().trim(*charArrayOf()).toHttpUrlOrNull()!!
        // Scheme, host and port come from the endpoint, its path segments precede the original
        // path, and the original encoded query is kept.
        val newUrl = HttpUrl.Builder()
            .scheme(endpoint.scheme)
            .host(endpoint.host)
            .port(endpoint.port)
            .addEncodedPathSegments(endpoint.encodedPath.trim(*charArrayOf()))
            .addEncodedPathSegments(originalUrl.encodedPath.trim(*charArrayOf()))
            .encodedQuery(originalUrl.encodedQuery)
            .build()
        val newRequest = chain.request().newBuilder()
            .url(newUrl)
        Timber.d("New endpoint: %s", newUrl)
        return chain.proceed(newRequest.build())
    }
}
