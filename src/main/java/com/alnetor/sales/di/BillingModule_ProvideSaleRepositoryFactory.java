/*
 * Supplies SalesRepository by passing an RxBilling from its provider to the held BillingModule's
 * provideSaleRepository on each get(). A null result is rejected with NullPointerException. In
 * DaggerBillingComponent the RxBilling provider it receives is memoized, so the repository is
 * built on a shared RxBilling.
 */
package com.alnetor.sales.di;

import com.alnetor.sales.client.RxBilling;
import com.alnetor.sales.repository.SalesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideSaleRepositoryFactory implements Factory<SalesRepository> {
  private final BillingModule module;

  private final Provider<RxBilling> rxBillingProvider;

  public BillingModule_ProvideSaleRepositoryFactory(BillingModule module, Provider<RxBilling> rxBillingProvider) {
    this.module = module;
    this.rxBillingProvider = rxBillingProvider;
  }

  @Override
  public SalesRepository get() {
    // Fetching RxBilling first means building a repository can trigger building the
    // SaleClientFactory and RxBilling beneath it.
    return provideSaleRepository(module, rxBillingProvider.get());
  }

  public static BillingModule_ProvideSaleRepositoryFactory create(BillingModule module,
      Provider<RxBilling> rxBillingProvider) {
    return new BillingModule_ProvideSaleRepositoryFactory(module, rxBillingProvider);
  }

  public static SalesRepository provideSaleRepository(BillingModule instance, RxBilling rxBilling) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleRepository(rxBilling));
  }
}
