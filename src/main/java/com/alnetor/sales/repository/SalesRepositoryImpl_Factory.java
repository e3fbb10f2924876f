/*
 * Builds SalesRepositoryImpl objects. Each get() fetches an RxBilling from its provider and passes
 * it to newInstance, which calls the constructor, so every call yields a new repository.
 */
package com.alnetor.sales.repository;

import com.alnetor.sales.client.RxBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesRepositoryImpl_Factory implements Factory<SalesRepositoryImpl> {
  private final Provider<RxBilling> rxBillingProvider;

  public SalesRepositoryImpl_Factory(Provider<RxBilling> rxBillingProvider) {
    this.rxBillingProvider = rxBillingProvider;
  }

  @Override
  public SalesRepositoryImpl get() {
    // RxBilling is read on each call; whether it is shared depends on the provider's scoping.
    return newInstance(rxBillingProvider.get());
  }

  public static SalesRepositoryImpl_Factory create(Provider<RxBilling> rxBillingProvider) {
    return new SalesRepositoryImpl_Factory(rxBillingProvider);
  }

  public static SalesRepositoryImpl newInstance(RxBilling rxBilling) {
    return new SalesRepositoryImpl(rxBilling);
  }
}
