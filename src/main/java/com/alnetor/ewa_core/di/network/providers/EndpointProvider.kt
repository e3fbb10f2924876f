/*
 * Supplies an endpoint as a plain String to dependent code.
 */
package com.alnetor.ewa_core.di.network.providers

interface EndpointProvider {
    fun provideEndpoint(): String
}
