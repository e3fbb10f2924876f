/*
 * Dagger factory for LanguageApi. Each get pulls a Retrofit from its provider and calls the
 * module's provideLanguageApi through the static helper, caching nothing itself. The helper throws
 * when the module returns null, so a null service never enters the graph. The static create and
 * provide methods let component code use it without calling the constructor.
 */
package com.alnetor.di;

import com.alnetor.data.language.LanguageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonApiModule_ProvideLanguageApiFactory implements Factory<LanguageApi> {
  private final CommonApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_ProvideLanguageApiFactory(CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageApi get() {
    return provideLanguageApi(module, retrofitProvider.get());
  }

  public static CommonApiModule_ProvideLanguageApiFactory create(CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_ProvideLanguageApiFactory(module, retrofitProvider);
  }

  public static LanguageApi provideLanguageApi(CommonApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageApi(retrofit));
  }
}
