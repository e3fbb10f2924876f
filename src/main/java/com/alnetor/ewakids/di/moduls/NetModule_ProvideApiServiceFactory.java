/*
 * Hands Dagger an ApiService. get() takes a Retrofit from its provider on each call and passes it
 * with the module to the static provideApiService. That static method calls
 * NetModule.provideApiService, so the service is built from whatever Retrofit the provider yields
 * at that moment.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideApiServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideApiServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(NetModule instance, Retrofit retrofit) {
    // If the module returns null for the service, this throws instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
