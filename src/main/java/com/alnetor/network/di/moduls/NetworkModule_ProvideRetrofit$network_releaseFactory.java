/*
 * Builds the Retrofit instance from an OkHttpClient, a converter factory and a call adapter
 * factory. On every get(), each is taken from its provider and passed to NetworkModule's static
 * provideRetrofit$network_release. The result passes a null check, so a null from the module fails
 * here rather than later. Nothing is cached in this class; whether Retrofit is shared depends on
 * how the component wraps this factory.
 */
package com.alnetor.network.di.moduls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofit$network_releaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofit$network_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are read before the module is called, so a failure in any one aborts the
    // build before Retrofit is touched.
    return provideRetrofit$network_release(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$network_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofit$network_releaseFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit$network_release(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofit$network_release(okHttpClient, converterFactory, callAdapterFactory));
  }
}
