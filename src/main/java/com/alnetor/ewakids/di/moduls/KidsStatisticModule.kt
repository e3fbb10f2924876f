/*
 * Supplies analytics wiring: an endpoint provider built from BuildPreferences, qualified as
 * "analytic" so it does not clash with the unqualified EndpointProvider used by the endpoint
 * interceptor, and user info backed by the UserCenter from the included AuthStoreModule.
 */
package com.alnetor.ewakids.di.moduls

import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewakids.domain.AnalyticUserInfoImpl
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.network.AnalyticEndpointProviderImpl
import com.alnetor.ewakids.utils.BuildPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [AppModule::class, AuthStoreModule::class])
class KidsStatisticModule {

    @Provides
    @Named("analytic")
    @Singleton
    fun provideEndpoint(
        buildPreferences: BuildPreferences
    ): EndpointProvider {
        return AnalyticEndpointProviderImpl(buildPreferences)
    }

    @Provides
    @Singleton
    fun provideAnalyticUtil(userCenter: UserCenter): AnalyticUserInfo =
        AnalyticUserInfoImpl(userCenter)
}
