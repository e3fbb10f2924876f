package com.alnetor.memento.data.network

import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

// Moves each request onto the endpoint supplied by the provider, keeping its path and query.
class MementoInterceptor constructor(private val endpointProvider: EndpointProvider) :
    Interceptor {

    companion object {
        const val BASE_URL = "http://fakeurl.xxx/"
    }

    /**
     * The endpoint is read again on every request, so a new value from the provider applies from
     * the next call on.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val origUrl = chain.request().url
        // toHttpUrlOrNull returns null for a blank or malformed endpoint, and !! then throws
        // inside the call.
        val newUrlBase: HttpUrl = endpointProvider.provideEndpoint().trim().toHttpUrlOrNull()!!

        val newurl: HttpUrl = HttpUrl.Builder()
            .scheme(newUrlBase.scheme)
            .host(newUrlBase.host)
            .port(newUrlBase.port)
            .addEncodedPathSegments(newUrlBase.encodedPath.trim('/'))
            .addEncodedPathSegments(origUrl.encodedPath.trim('/'))
            .encodedQuery(origUrl.encodedQuery)
            .build()

        // newBuilder keeps the method, headers and body, so only the URL changes.
        val request = chain.request().newBuilder()
        request.url(newurl)

        Timber.d("New endpoint: %s", newurl)
        return chain.proceed(request.build())
    }

}
