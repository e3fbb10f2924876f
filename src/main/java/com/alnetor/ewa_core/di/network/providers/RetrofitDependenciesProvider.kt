/*
 * Exposes the converter and call adapter factories a Retrofit builder takes.
 */
package com.alnetor.ewa_core.di.network.providers

import retrofit2.CallAdapter
import retrofit2.Converter

interface RetrofitDependenciesProvider {
    fun provideConverterFactory(): Converter.Factory
    fun callAdapterFactory(): CallAdapter.Factory
}
