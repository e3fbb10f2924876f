/*
 * Supplies SaleUseCase instances from one Provider per constructor dependency. create only stores
 * the four providers without asking them for anything. Each get() then pulls one value from every
 * provider, in constructor order, and passes them to newInstance, which builds a new SaleUseCase.
 * newInstance can also be called directly by code that already holds the four dependencies.
 */
package com.alnetor.ewakids.sales.domain;

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao;
import com.alnetor.sales.repository.SalesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleUseCase_Factory implements Factory<SaleUseCase> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<SkuDetailDao> skuDetailDaoProvider;

  private final Provider<SalePlansRepository> salePlansRepositoryProvider;

  public SaleUseCase_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<SkuDetailDao> skuDetailDaoProvider,
      Provider<SalePlansRepository> salePlansRepositoryProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.skuDetailDaoProvider = skuDetailDaoProvider;
    this.salePlansRepositoryProvider = salePlansRepositoryProvider;
  }

  @Override
  public SaleUseCase get() {
    // Every provider is asked again on each call, and each call returns a new SaleUseCase. Whether
    // two calls share the same repository or DAO therefore depends on the providers passed in, not
    // on this class.
    return newInstance(salesRepositoryProvider.get(), remoteConfigUseCaseProvider.get(), skuDetailDaoProvider.get(), salePlansRepositoryProvider.get());
  }

  public static SaleUseCase_Factory create(
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<SkuDetailDao> skuDetailDaoProvider,
      Provider<SalePlansRepository> salePlansRepositoryProvider) {
    return new SaleUseCase_Factory(salesRepositoryProvider, remoteConfigUseCaseProvider, skuDetailDaoProvider, salePlansRepositoryProvider);
  }

  public static SaleUseCase newInstance(SalesRepository salesRepository,
      RemoteConfigUseCase remoteConfigUseCase, SkuDetailDao skuDetailDao,
      SalePlansRepository salePlansRepository) {
    // Argument order must match the SaleUseCase constructor: sales repository, remote config use
    // case, SkuDetailDao, then plans repository.
    return new SaleUseCase(salesRepository, remoteConfigUseCase, skuDetailDao, salePlansRepository);
  }
}
