/*
 * Exposes an OkHttpClient to components that depend on this interface.
 */
package com.alnetor.ewa_core.di.network.providers

import okhttp3.OkHttpClient

interface OkHttpProvider {
    fun provideOkHttpClient(): OkHttpClient
}
