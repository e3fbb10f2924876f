/*
 * Turns an ApiService into a SalePlansRepository through AppModule.provideSaleService. The method
 * is named for a sale service, but the bound type is the repository.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.sales.domain.SalePlansRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSaleServiceFactory implements Factory<SalePlansRepository> {
  private final AppModule module;

  /**
   * This is resolved lazily in get(), so building this factory does not request an ApiService.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideSaleServiceFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SalePlansRepository get() {
    return provideSaleService(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideSaleServiceFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideSaleServiceFactory(module, apiServiceProvider);
  }

  public static SalePlansRepository provideSaleService(AppModule module,
      ApiService apiService) {
    // The module result passes through a null check that throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.provideSaleService(apiService));
  }
}
