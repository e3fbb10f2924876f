/*
 * Exposes a built Retrofit instance to components depending on this interface.
 */
package com.alnetor.ewa_core.di.network.providers

import retrofit2.Retrofit

interface RetrofitProvider {
    fun provideRetrofit(): Retrofit
}
