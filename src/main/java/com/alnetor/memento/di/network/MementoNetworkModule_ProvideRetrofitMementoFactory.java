/*
 * Combines a client, a converter factory and a call adapter factory into a Retrofit through the
 * module's provideRetrofitMemento. The three providers are stored at construction and read only
 * inside get(), so creating the factory sets nothing up. The component caches the result with
 * DoubleCheck.
 */
package com.alnetor.memento.di.network;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MementoNetworkModule_ProvideRetrofitMementoFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public MementoNetworkModule_ProvideRetrofitMementoFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is obtained first. If building it
    // fails, the converter and call adapter providers are never asked.
    return provideRetrofitMemento(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static MementoNetworkModule_ProvideRetrofitMementoFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new MementoNetworkModule_ProvideRetrofitMementoFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitMemento(OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // A null from the module becomes a NullPointerException here, instead of reaching whoever
    // asked for the Retrofit.
    return Preconditions.checkNotNullFromProvides(MementoNetworkModule.provideRetrofitMemento(okHttpClient, converterFactory, callAdapterFactory));
  }
}
