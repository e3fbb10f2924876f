/*
 * Supplies analytics user info and an analytics endpoint, the latter qualified as "analytic".
 */
package com.alnetor.ewa_core.di.providers

import com.alnetor.ewa_core.di.network.providers.EndpointProvider

import javax.inject.Named

interface KidsAnalyticDependProvider {
    fun provideAnalyticUserInfo(): AnalyticUserInfo

    @Named("analytic")
    fun provideAnalyticEndpoint(): EndpointProvider
}
