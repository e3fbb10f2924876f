package com.alnetor.ewa_core.di.network.providers

import com.alnetor.ewa_core.di.providers.ContextProvider

/**
 * Everything the app graph hands to feature components: context, OkHttp, Retrofit and their
 * parts.
 */
interface ApplicationProvider :
    ContextProvider,
    OkHttpProvider,
    RetrofitProvider,
    InterceptorProvider,
    RetrofitDependenciesProvider,
    CertificatePinnerProvider
