/*
 * Exposes several OkHttp interceptors of one type plus an app version string; each method carries
 * its own @Named qualifier so Dagger can tell the same-typed bindings apart.
 */
package com.alnetor.ewa_core.di.network.providers

import javax.inject.Named

import okhttp3.Interceptor

/**
 * The names match the qualifiers the OkHttp modules ask for.
 */
interface InterceptorProvider {
    @Named("flipper")
    fun provideFlipperInterceptor(): Interceptor

    @Named("endpoint")
    fun provideEndpointInterceptor(): Interceptor

    @Named("headers")
    fun provideHeadersInterceptor(): Interceptor

    @Named("logging")
    fun provideLoggingInterceptor(): Interceptor

    @Named("errors")
    fun provideerrorsInterceptor(): Interceptor

    @Named("appVersion")
    fun provideAppVersion(): String
}
