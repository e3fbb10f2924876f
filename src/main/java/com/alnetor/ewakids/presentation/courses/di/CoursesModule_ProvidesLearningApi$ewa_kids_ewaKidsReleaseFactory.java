/*
 * Builds the LearningApi for Dagger through
 * CoursesModule.providesLearningApi$ewa_kids_ewaKidsRelease. Each get() resolves an OkHttpClient,
 * a Retrofit Converter.Factory and a Retrofit CallAdapter.Factory from their providers and passes
 * them to the module, which returns the API object. The static method then rejects a null result.
 * The module is fixed at construction, while the three dependencies are fetched anew on every
 * call.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.ewakids.network.LearningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class CoursesModule_ProvidesLearningApi$ewa_kids_ewaKidsReleaseFactory implements Factory<LearningApi> {
  private final CoursesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Holds Retrofit's converter factory type, which controls how request and response bodies are
   * converted. This class only forwards it to the module.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Holds Retrofit's call-adapter factory type, which controls how service method return types are
   * adapted. It is likewise only forwarded.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public CoursesModule_ProvidesLearningApi$ewa_kids_ewaKidsReleaseFactory(CoursesModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public LearningApi get() {
    // Resolved left to right: client, then converter factory, then call-adapter factory. An
    // exception in an earlier provider stops the later ones.
    return providesLearningApi$ewa_kids_ewaKidsRelease(module, okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static CoursesModule_ProvidesLearningApi$ewa_kids_ewaKidsReleaseFactory create(
      CoursesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new CoursesModule_ProvidesLearningApi$ewa_kids_ewaKidsReleaseFactory(module, okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static LearningApi providesLearningApi$ewa_kids_ewaKidsRelease(CoursesModule instance,
      OkHttpClient okHttpClient, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory) {
    // checkNotNullFromProvides turns a null LearningApi from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLearningApi$ewa_kids_ewaKidsRelease(okHttpClient, converterFactory, callAdapterFactory));
  }
}
