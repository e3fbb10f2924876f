/*
 * Wires the network layer as singletons: an endpoint provider built from BuildPreferences, the
 * Retrofit-generated ApiService wrapped in ApiClient, and a login repository whose service calls
 * go through that wrapped ApiService. Retrofit, BuildPreferences and QdslHelper come from the
 * graph, which includes AppModule.
 */
package com.alnetor.ewakids.di.moduls

import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.prelogin.models.SignResponseModel
import com.alnetor.ewakids.network.ApiClient
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.network.EndpointProviderImpl
import com.alnetor.ewakids.network.api.QdslHelper
import com.alnetor.ewakids.network.models.AnonymousAuthRequest
import com.alnetor.ewakids.prelogin.login.KidsLoginService
import com.alnetor.ewakids.prelogin.login.data.repository.LoginRepositoryImpl
import com.alnetor.ewakids.prelogin.login.domain.KidsLoginRepository
import com.alnetor.ewakids.utils.BuildPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [AppModule::class])
class NetModule {

    @Provides
    @Singleton
    fun provideEndpointProviders(
        buildPreferences: BuildPreferences
    ): EndpointProvider = EndpointProviderImpl(buildPreferences)

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService =
        ApiClient(retrofit.create(ApiService::class.java))

    @Provides
    @Singleton
    fun provideLoginRepository(
        apiService: ApiService,
        qdslHelper: QdslHelper
    ): KidsLoginRepository = LoginRepositoryImpl(object : KidsLoginService {
        override fun anonymousAuth(model: AnonymousAuthRequest): Single<SignResponseModel> =
            apiService.anonymousAuth(model)

        override fun checkAccountExists(authToken: String): Completable =
            apiService.checkAccountExists(authToken)
    }, qdslHelper)

}
