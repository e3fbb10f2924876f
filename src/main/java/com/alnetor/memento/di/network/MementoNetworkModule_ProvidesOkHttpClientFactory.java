/*
 * Assembles an OkHttpClient from an Android Context and five Interceptor instances. It fetches
 * each one from its Provider and hands them all to the module's providesOkHttpClient. The
 * providers are held from construction and read only in get(). The factory keeps no result, so the
 * component's DoubleCheck wrapper is what makes the client a single instance.
 */
package com.alnetor.memento.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MementoNetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  // All five interceptor providers share the type Provider<Interceptor>, so only their position in
  // the constructor and in create() tells them apart. Callers must pass them in the order flipper,
  // endpoint, headers, logging, errors.
  private final Provider<Interceptor> flipperInterceptorProvider;

  private final Provider<Interceptor> endpointInterceptorProvider;

  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> errorsInterceptorProvider;

  public MementoNetworkModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<Interceptor> flipperInterceptorProvider,
      Provider<Interceptor> endpointInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> errorsInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.flipperInterceptorProvider = flipperInterceptorProvider;
    this.endpointInterceptorProvider = endpointInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorsInterceptorProvider = errorsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right: the context first, then the interceptors in declared
    // order. A failure in one of them stops the later providers from being called.
    return providesOkHttpClient(contextProvider.get(), flipperInterceptorProvider.get(), endpointInterceptorProvider.get(), headersInterceptorProvider.get(), loggingInterceptorProvider.get(), errorsInterceptorProvider.get());
  }

  public static MementoNetworkModule_ProvidesOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<Interceptor> flipperInterceptorProvider,
      Provider<Interceptor> endpointInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> errorsInterceptorProvider) {
    return new MementoNetworkModule_ProvidesOkHttpClientFactory(contextProvider, flipperInterceptorProvider, endpointInterceptorProvider, headersInterceptorProvider, loggingInterceptorProvider, errorsInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(Context context, Interceptor flipperInterceptor,
      Interceptor endpointInterceptor, Interceptor headersInterceptor,
      Interceptor loggingInterceptor, Interceptor errorsInterceptor) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MementoNetworkModule.providesOkHttpClient(context, flipperInterceptor, endpointInterceptor, headersInterceptor, loggingInterceptor, errorsInterceptor));
  }
}
