/*
 * Assembles the billing graph for BillingComponent from a ContextProvider. initialize chains four
 * providers, each built on the one before: Context, SaleClientFactory, RxBilling and
 * SalesRepository. The last three are wrapped in DoubleCheck, so each object is created once per
 * component, on first request, and then reused. Instances come only from factory().create, which
 * supplies a new BillingModule.
 */
package com.alnetor.sales.di;

import android.content.Context;

import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.alnetor.sales.client.RxBilling;
import com.alnetor.sales.client.SaleClientFactory;
import com.alnetor.sales.repository.SalesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBillingComponent implements BillingComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SaleClientFactory> provideSaleClientFactoryProvider;

  private Provider<RxBilling> provideRxBillingProvider;

  private Provider<SalesRepository> provideSaleRepositoryProvider;

  private DaggerBillingComponent(BillingModule billingModuleParam,
      ContextProvider contextProviderParam) {

    initialize(billingModuleParam, contextProviderParam);

  }

  public static BillingComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BillingModule billingModuleParam,
      final ContextProvider contextProviderParam) {
    // The Context bridge is not memoized, but it is reached only through the memoized
    // SaleClientFactory, so it is asked once on that path.
    this.provideContextProvider = new ProvideContext(contextProviderParam);
    // The order of these lines matters. Each create call takes the provider assigned on the line
    // above, which would still be null if the lines were swapped.
    this.provideSaleClientFactoryProvider = DoubleCheck.provider(BillingModule_ProvideSaleClientFactoryFactory.create(billingModuleParam, provideContextProvider));
    this.provideRxBillingProvider = DoubleCheck.provider(BillingModule_ProvideRxBillingFactory.create(billingModuleParam, provideSaleClientFactoryProvider));
    this.provideSaleRepositoryProvider = DoubleCheck.provider(BillingModule_ProvideSaleRepositoryFactory.create(billingModuleParam, provideRxBillingProvider));
  }

  @Override
  public RxBilling provideRxBilling() {
    return provideRxBillingProvider.get();
  }

  @Override
  public SalesRepository provideSalesRepository() {
    return provideSaleRepositoryProvider.get();
  }

  private static final class Factory implements BillingComponent.Factory {
    @Override
    public BillingComponent create(ContextProvider contextProvider) {
      // A null ContextProvider is rejected here, before any provider is built.
      Preconditions.checkNotNull(contextProvider);
      return new DaggerBillingComponent(new BillingModule(), contextProvider);
    }
  }

  private static class ProvideContext implements Provider<Context> {
    private final ContextProvider contextProvider;

    ProvideContext(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // A null Context from the upstream provider throws NullPointerException at request time, not
      // when the component is created.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }
}
