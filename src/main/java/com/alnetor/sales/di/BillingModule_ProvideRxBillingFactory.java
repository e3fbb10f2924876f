/*
 * Supplies RxBilling by calling provideRxBilling on the held BillingModule, with a
 * SaleClientFactory fetched on each get(). The result must be non-null. The module object is
 * needed because provideRxBilling is called on an instance, unlike the static network providers.
 */
package com.alnetor.sales.di;

import com.alnetor.sales.client.SaleClientFactory;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideRxBillingFactory implements Factory<RxBilling> {
  private final BillingModule module;

  private final Provider<SaleClientFactory> saleClientFactoryProvider;

  public BillingModule_ProvideRxBillingFactory(BillingModule module, Provider<SaleClientFactory> saleClientFactoryProvider) {
    this.module = module;
    this.saleClientFactoryProvider = saleClientFactoryProvider;
  }

  @Override
  public RxBilling get() {
    return provideRxBilling(module, saleClientFactoryProvider.get());
  }

  public static BillingModule_ProvideRxBillingFactory create(BillingModule module,
      Provider<SaleClientFactory> saleClientFactoryProvider) {
    return new BillingModule_ProvideRxBillingFactory(module, saleClientFactoryProvider);
  }

  public static RxBilling provideRxBilling(BillingModule instance, SaleClientFactory saleClientFactory) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRxBilling(saleClientFactory));
  }
}
