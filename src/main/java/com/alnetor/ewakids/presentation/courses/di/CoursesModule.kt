/*
 * Supplies the courses list with its interactor, repository and view model, plus a dedicated
 * networking stack for the learning API. The module qualifies the endpoint interceptor with a name
 * and passes it into an OkHttpClient that is itself named, and that client is then wrapped by
 * Retrofit into LearningApi. Abstract bindings sit in the nested interface, which is pulled in
 * through includes.
 */
package com.alnetor.ewakids.presentation.courses.di

import androidx.lifecycle.ViewModel
import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.network.LearningApi
import com.alnetor.ewakids.network.LearningEndpointInterceptor
import com.alnetor.ewakids.network.LearningEndpointProvider
import com.alnetor.ewakids.presentation.courses.data.CoursesRepositoryImpl
import com.alnetor.ewakids.presentation.courses.domain.CoursesInteractor
import com.alnetor.ewakids.presentation.courses.domain.CoursesRepository
import com.alnetor.ewakids.presentation.courses.presentation.MainCoursesViewModel
import okhttp3.brotli.BrotliInterceptor
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The nested interface is included because abstract Binds methods cannot live in this concrete
 * class with Provides methods.
 */
@[Module(includes = [CoursesModule.CommonCoursesModule::class])]
class CoursesModule {

    /**
     * Scoped, so each component holds one CoursesInteractor shared by everything injected from it.
     */
    @CoursesScope
    @Provides
    fun provideInteractor(
        userInteractor: UserInteractor,
        repository: CoursesRepository,
        remoteConfigUseCase: RemoteConfigUseCase
    ): CoursesInteractor = CoursesInteractor(userInteractor, repository, remoteConfigUseCase)

    /**
     * The qualifier name here must match the one on the first parameter of
     * provideLearningOkHttpClient, or Dagger finds no binding for that parameter.
     */
    @CoursesScope
    @Provides
    @Named("learning_endpoint")
    fun provideLearningEndpointInterceptor(@Named("learning_endpoint_provider") endpointProvider: EndpointProvider): Interceptor {
        return LearningEndpointInterceptor(endpointProvider)
    }

    /**
     * Application interceptors run in the order they are added for every call. The endpoint
     * interceptor therefore sees the request first and the flipper interceptor sees it last, after
     * headers, logging, error handling and Brotli have already handled it. Only MODERN_TLS is
     * allowed, and certificate pinning applies to every host this client connects to.
     */
    @[CoursesScope Provides Named("learning_http_client")]
    @JvmName("provideLearningOkHttpClient\$ewa_kids_ewaKidsRelease")
    internal fun provideLearningOkHttpClient(
        @Named("learning_endpoint") endpointInterceptor: Interceptor,
        @Named("headers") headersInterceptor: Interceptor,
        @Named("logging") loggingInterceptor: Interceptor,
        @Named("errors") errorsInterceptor: Interceptor,
        @Named("flipper") flipperInterceptor: Interceptor,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .certificatePinner(certificatePinner)
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
            .addInterceptor(endpointInterceptor)
            .addInterceptor(headersInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(errorsInterceptor)
            .addInterceptor(BrotliInterceptor)
            .addInterceptor(flipperInterceptor)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)

        return builder.build()
    }

    @CoursesScope
    @Provides
    @JvmName("providesLearningApi\$ewa_kids_ewaKidsRelease")
    internal fun providesLearningApi(
        @Named("learning_http_client") okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory
    ): LearningApi {
        // Retrofit requires a base URL ending in "/"; relative paths in LearningApi are resolved
        // against it before the request enters the client's interceptors.
        val retrofit = Retrofit.Builder().baseUrl("http://fakeurl.xxx/").client(okHttpClient)
            .addConverterFactory(converterFactory).addCallAdapterFactory(callAdapterFactory).build()

        // create returns a proxy implementing LearningApi; the scope keeps a single proxy per
        // component.
        return retrofit.create(LearningApi::class.java)
    }

    @[Module]
    interface CommonCoursesModule {

        @[CoursesScope Binds]
        fun provideCoursesRepository(coursesRepositoryImpl: CoursesRepositoryImpl): CoursesRepository

        // Adds MainCoursesViewModel to the ViewModel map under its class key. A duplicate key in
        // the same graph fails at build time.
        @ViewModelKey(MainCoursesViewModel::class)
        @Binds
        @IntoMap
        fun coursesViewModel(viewModel: MainCoursesViewModel): ViewModel

        // The binding is named, so it only satisfies EndpointProvider requests that carry the same
        // qualifier, such as the one on provideLearningEndpointInterceptor.
        @CoursesScope
        @Binds
        @Named("learning_endpoint_provider")
        fun provideLearningEndpointProvider(endpointProvider: LearningEndpointProvider): EndpointProvider
    }
}
