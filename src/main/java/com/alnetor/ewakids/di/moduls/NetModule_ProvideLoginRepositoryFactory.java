/*
 * Supplies the KidsLoginRepository from two dependencies, an ApiService and a QdslHelper. get
 * resolves both, hands them to NetModule.provideLoginRepository and null-checks the result.
 * SessionModule_ProvideSessionControllerFactory consumes this same repository type.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.network.api.QdslHelper;
import com.alnetor.ewakids.prelogin.login.domain.KidsLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideLoginRepositoryFactory implements Factory<KidsLoginRepository> {
  private final NetModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The QdslHelper is stored as a provider and resolved only inside get, together with the
   * ApiService.
   */
  private final Provider<QdslHelper> qdslHelperProvider;

  public NetModule_ProvideLoginRepositoryFactory(NetModule module,
      Provider<ApiService> apiServiceProvider, Provider<QdslHelper> qdslHelperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.qdslHelperProvider = qdslHelperProvider;
  }

  @Override
  public KidsLoginRepository get() {
    // The ApiService is resolved before the QdslHelper, following Java's left-to-right argument
    // order. If the first provider throws, the second one is not called.
    return provideLoginRepository(module, apiServiceProvider.get(), qdslHelperProvider.get());
  }

  public static NetModule_ProvideLoginRepositoryFactory create(NetModule module,
      Provider<ApiService> apiServiceProvider, Provider<QdslHelper> qdslHelperProvider) {
    return new NetModule_ProvideLoginRepositoryFactory(module, apiServiceProvider, qdslHelperProvider);
  }

  public static KidsLoginRepository provideLoginRepository(NetModule instance,
      ApiService apiService, QdslHelper qdslHelper) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(apiService, qdslHelper));
  }
}
