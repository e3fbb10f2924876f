/*
 * Builds the OkHttpClient. On each get(), it fetches a Context, five Interceptor instances and a
 * CertificatePinner from their providers and passes them to NetworkModule.providesOkHttpClient,
 * whose result must be non-null. The five interceptors share one type, so only their position
 * tells them apart: flipper, endpoint, headers, logging, errors. The constructor, create and
 * providesOkHttpClient all keep that order. Swapping two interceptor providers would still compile
 * but would give the module the wrong interceptor in that slot. Nothing is cached here.
 */
package com.alnetor.network.di.moduls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  // All five interceptor providers have the same type, so the compiler cannot catch a mix-up. Keep
  // the field order aligned with the module parameters.
  private final Provider<Interceptor> flipperInterceptorProvider;

  private final Provider<Interceptor> endpointInterceptorProvider;

  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> errorsInterceptorProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<Interceptor> flipperInterceptorProvider,
      Provider<Interceptor> endpointInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> errorsInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.contextProvider = contextProvider;
    this.flipperInterceptorProvider = flipperInterceptorProvider;
    this.endpointInterceptorProvider = endpointInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorsInterceptorProvider = errorsInterceptorProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are passed by position in constructor-parameter order. The module decides how each
    // interceptor and the pinner are attached to the client.
    return providesOkHttpClient(contextProvider.get(), flipperInterceptorProvider.get(), endpointInterceptorProvider.get(), headersInterceptorProvider.get(), loggingInterceptorProvider.get(), errorsInterceptorProvider.get(), certificatePinnerProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<Interceptor> flipperInterceptorProvider,
      Provider<Interceptor> endpointInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> errorsInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(contextProvider, flipperInterceptorProvider, endpointInterceptorProvider, headersInterceptorProvider, loggingInterceptorProvider, errorsInterceptorProvider, certificatePinnerProvider);
  }

  public static OkHttpClient providesOkHttpClient(Context context, Interceptor flipperInterceptor,
      Interceptor endpointInterceptor, Interceptor headersInterceptor,
      Interceptor loggingInterceptor, Interceptor errorsInterceptor,
      CertificatePinner certificatePinner) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesOkHttpClient(context, flipperInterceptor, endpointInterceptor, headersInterceptor, loggingInterceptor, errorsInterceptor, certificatePinner));
  }
}
