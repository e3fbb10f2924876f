/*
 * Supplies SaleClientFactory by passing a Context from its provider to the held BillingModule's
 * provideSaleClientFactory on each get(), and rejects a null result. In DaggerBillingComponent its
 * output feeds the RxBilling factory, which in turn feeds the repository factory.
 */
package com.alnetor.sales.di;

import android.content.Context;

import com.alnetor.sales.client.SaleClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideSaleClientFactoryFactory implements Factory<SaleClientFactory> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  public BillingModule_ProvideSaleClientFactoryFactory(BillingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaleClientFactory get() {
    // The Context is fetched only when get() runs, not when the factory is made.
    return provideSaleClientFactory(module, contextProvider.get());
  }

  public static BillingModule_ProvideSaleClientFactoryFactory create(BillingModule module,
      Provider<Context> contextProvider) {
    return new BillingModule_ProvideSaleClientFactoryFactory(module, contextProvider);
  }

  public static SaleClientFactory provideSaleClientFactory(BillingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleClientFactory(context));
  }
}
