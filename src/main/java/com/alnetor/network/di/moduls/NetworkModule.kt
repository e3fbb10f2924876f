/*
 * Builds one OkHttpClient with a disk cache, pinning and a fixed interceptor chain, a Retrofit on
 * top of it, and the pinner it uses. All three are singletons within the component.
 */
package com.alnetor.network.di.moduls

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.brotli.BrotliInterceptor

import dagger.Module
import dagger.Provides

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

@Module
object NetworkModule {

    @Singleton
    @Provides
    @JvmStatic
    fun providesOkHttpClient(
        context: Context,
        @Named("flipper") flipperInterceptor: Interceptor,
        @Named("endpoint") endpointInterceptor: Interceptor,
        @Named("headers") headersInterceptor: Interceptor,
        @Named("logging") loggingInterceptor: Interceptor,
        @Named("errors") errorsInterceptor: Interceptor,
        certificatePinner: CertificatePinner
    ): OkHttpClient {

        // The cache holds 5 * 1024 * 1024 = 5,242,880 bytes in the app cache dir. It is a lambda
        // so the fallback can build a second instance.
        val createCache = {
            Cache(context.cacheDir, 5 * 1024 * 1024)
        }
        // Empties what earlier runs left on disk, so every new client starts with no cached
        // responses.
        val cache = try {
            createCache().apply {
                evictAll()
            }
        } catch (e: IOException) {
            // If clearing throws, the error is logged and a fresh Cache over the same directory is
            // used without clearing.
            Timber.e(e, "Error when init and clear okhttp cache")
            createCache()
        }
        // Logs the cache counters as each request passes, then forwards the request unchanged.
        val cacheStatsInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                Timber.d(
                    "Network cache statistic. "
                            + "Request count: ${cache.requestCount()}, "
                            + "networkCount: ${cache.networkCount()}, "
                            + "hit count: ${cache.hitCount()}, "
                            + "Max size: ${cache.maxSize()}, "
                            + "size: ${cache.size()}"
                )
                return chain.proceed(chain.request())
            }
        }
        // Application interceptors run in the order added, so the endpoint and header interceptors
        // change the request before logging and error handling see it. Connect, read and write
        // each time out after 20 seconds.
        return OkHttpClient.Builder()
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
            .certificatePinner(certificatePinner)
            .addInterceptor(endpointInterceptor)
            .addInterceptor(headersInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(errorsInterceptor)
            .addInterceptor(cacheStatsInterceptor)
            .addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .alwaysReadResponseBody(true)
                    .build()
            )
            .addInterceptor(flipperInterceptor)
            .addInterceptor(BrotliInterceptor)
            .cache(cache)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    /**
     * ScalarsConverterFactory is registered first, so String and primitive bodies use it. Other
     * types reach the injected converter factory.
     */
    @Singleton
    @Provides
    @JvmStatic
    @JvmName("provideRetrofit\$network_release")
    internal fun provideRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(ENDPOINT_TO_CHANGE)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Pins the listed host and its subdomains to one SHA-256 key hash. A chain with no matching
     * key fails the connection.
     */
    @Singleton
    @Provides
    @JvmStatic
    @JvmName("provideCertificatePinner\$network_release")
    internal fun provideCertificatePinner(): CertificatePinner {
        return CertificatePinner.Builder()
            .add("**.lingoapp.example", "sha256/JgRwHo6OcJ3ndAC+exV1Z9vqTY1UKoGY56bYs5Axyck=")
            .build()
    }
}
/**
 * Retrofit's base URL must end in a slash for relative paths to resolve.
 */
const val ENDPOINT_TO_CHANGE = "http://fakeurl.xxx/"
