/*
 * Dagger factory for PropertiesApi. Each get pulls a Retrofit from its provider and calls the
 * module's providePropertiesApi through the static helper, caching nothing itself. The helper
 * throws when the module returns null, so a null service never enters the graph. The static create
 * and provide methods let component code use it without calling the constructor.
 */
package com.alnetor.di;

import com.alnetor.data.properties.PropertiesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonApiModule_ProvidePropertiesApiFactory implements Factory<PropertiesApi> {
  private final CommonApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_ProvidePropertiesApiFactory(CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertiesApi get() {
    return providePropertiesApi(module, retrofitProvider.get());
  }

  public static CommonApiModule_ProvidePropertiesApiFactory create(CommonApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_ProvidePropertiesApiFactory(module, retrofitProvider);
  }

  public static PropertiesApi providePropertiesApi(CommonApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesApi(retrofit));
  }
}
