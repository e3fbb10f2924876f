/*
 * Builds the ViewModelFactory for SingleSubscriptionFragment from a SingleSubscriptionDependencies
 * object. The constructor runs initialize once. initialize wraps each needed dependency method in
 * a small Provider class, then builds SaleViewModel and GuardChildViewModel providers on top of
 * those wrappers. inject puts both view-model providers into a map, wraps it in a new
 * ViewModelFactory and assigns it to the fragment through CommonSaleFragment_MembersInjector. The
 * wrappers do not read the dependencies when they are created; each get() reads them again and
 * rejects null.
 */
package com.alnetor.ewakids.sales.presentation.di.singlesubscription.component;

import androidx.lifecycle.ViewModel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.ewakids.sales.presentation.CommonSaleFragment_MembersInjector;
import com.alnetor.ewakids.sales.presentation.SingleSubscriptionFragment;
import com.alnetor.ewakids.sales.presentation.di.SingleSubscriptionDependencies;
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel;
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel_Factory;
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleViewModel;
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleViewModel_Factory;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSingleSubscriptionComponent implements SingleSubscriptionComponent {
  /**
   * These fields are set only in initialize and only read afterwards. The first seven forward to
   * the dependencies, and the last two are built from those seven.
   */
  private Provider<SaleUseCase> provideSaleUseCaseProvider;

  private Provider<RxBilling> provideRxBillingProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<RemoteConfigUseCase> provideRemoteConfigUseCaseProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<EventLogger> provideEventLoggerProvider;

  private Provider<AnalyticUserInfo> provideUserInfoProvider;

  private Provider<SaleViewModel> saleViewModelProvider;

  private Provider<GuardChildViewModel> guardChildViewModelProvider;

  private DaggerSingleSubscriptionComponent(
      SingleSubscriptionDependencies singleSubscriptionDependenciesParam) {

    // All providers must exist before inject runs, and initialize is the only method that sets
    // them.
    initialize(singleSubscriptionDependenciesParam);
  }

  public static SingleSubscriptionComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SingleSubscriptionDependencies singleSubscriptionDependenciesParam) {
    this.provideSaleUseCaseProvider = new ProvideSaleUseCaseProvider(singleSubscriptionDependenciesParam);
    this.provideRxBillingProvider = new ProvideRxBillingProvider(singleSubscriptionDependenciesParam);
    this.provideUserInteractorProvider = new ProvideUserInteractorProvider(singleSubscriptionDependenciesParam);
    this.provideRemoteConfigUseCaseProvider = new ProvideRemoteConfigUseCaseProvider(singleSubscriptionDependenciesParam);
    this.provideErrorHandlerProvider = new ProvideErrorHandlerProvider(singleSubscriptionDependenciesParam);
    this.provideEventLoggerProvider = new ProvideEventLoggerProvider(singleSubscriptionDependenciesParam);
    this.provideUserInfoProvider = new ProvideUserInfoProvider(singleSubscriptionDependenciesParam);
    // Argument order must match SaleViewModel_Factory.create: use case, billing, user interactor,
    // remote config, error handler, event logger, user info.
    this.saleViewModelProvider = SaleViewModel_Factory.create(provideSaleUseCaseProvider, provideRxBillingProvider, provideUserInteractorProvider, provideRemoteConfigUseCaseProvider, provideErrorHandlerProvider, provideEventLoggerProvider, provideUserInfoProvider);
    // GuardChildViewModel needs only the event logger and uses the same provider field as
    // SaleViewModel.
    this.guardChildViewModelProvider = GuardChildViewModel_Factory.create(provideEventLoggerProvider);
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Builds a new two-entry map, keyed by view-model class, on each call; the size hint of 2
    // matches the two put calls. The raw Provider casts are needed because in Java generics a
    // Provider<SaleViewModel> is not a Provider<ViewModel>.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SaleViewModel.class, (Provider) saleViewModelProvider).put(GuardChildViewModel.class, (Provider) guardChildViewModelProvider).build();
  }

  private ViewModelFactory viewModelFactory() {
    // A new map and a new ViewModelFactory are created for every injection. The providers inside
    // them are the same field values each time.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @Override
  public void inject(SingleSubscriptionFragment singleSubscriptionFragment) {
    // Only the viewModelFactory field is injected. The CommonSaleFragment injector accepts the
    // fragment because SingleSubscriptionFragment is a CommonSaleFragment.
    injectSingleSubscriptionFragment(singleSubscriptionFragment);
  }

  private SingleSubscriptionFragment injectSingleSubscriptionFragment(
      SingleSubscriptionFragment instance) {
    CommonSaleFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    // Returns the instance it received; inject ignores the return value.
    return instance;
  }

  /**
   * The only way to create the component. A null dependencies object is rejected before initialize
   * would store it in every wrapper.
   */
  private static final class Factory implements SingleSubscriptionComponent.Factory {
    @Override
    public SingleSubscriptionComponent create(
        SingleSubscriptionDependencies singleSubscriptionDependencies) {
      Preconditions.checkNotNull(singleSubscriptionDependencies);
      return new DaggerSingleSubscriptionComponent(singleSubscriptionDependencies);
    }
  }

  /**
   * This wrapper and the five like it below each hold the dependencies object and call one of its
   * provide methods on every get(), without caching. Repeated gets return whatever the
   * dependencies return at that moment.
   */
  private static class ProvideSaleUseCaseProvider implements Provider<SaleUseCase> {
    private final SingleSubscriptionDependencies singleSubscriptionDependencies;

    ProvideSaleUseCaseProvider(SingleSubscriptionDependencies singleSubscriptionDependencies) {
      this.singleSubscriptionDependencies = singleSubscriptionDependencies;
    }

    @Override
    public SaleUseCase get() {
      // Throws NullPointerException if the dependencies return null, so a null use case is never
      // passed on from here.
      return Preconditions.checkNotNullFromComponent(singleSubscriptionDependencies.provideSaleUseCase());
    }
  }

  /**
   * Forwards to provideRxBilling on each get(); only the SaleViewModel provider uses it.
   */
  private static class ProvideRxBillingProvider implements Provider<RxBilling> {
    private final SingleSubscriptionDependencies singleSubscriptionDependencies;

    ProvideRxBillingProvider(SingleSubscriptionDependencies singleSubscriptionDependencies) {
      this.singleSubscriptionDependencies = singleSubscriptionDependencies;
    }

    @Override
    public RxBilling get() {
      return Preconditions.checkNotNullFromComponent(singleSubscriptionDependencies.provideRxBilling());
    }
  }

  /**
   * Forwards to provideUserInteractor and applies the same null rule as the use-case wrapper.
   */
  private static class ProvideUserInteractorProvider implements Provider<UserInteractor> {
    private final SingleSubscriptionDependencies singleSubscriptionDependencies;

    ProvideUserInteractorProvider(SingleSubscriptionDependencies singleSubscriptionDependencies) {
      this.singleSubscriptionDependencies = singleSubscriptionDependencies;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNullFromComponent(singleSubscriptionDependencies.provideUserInteractor());
    }
  }

  /**
   * Forwards to provideRemoteConfigUseCase on every call.
   */
  private static class ProvideRemoteConfigUseCaseProvider implements Provider<RemoteConfigUseCase> {
    private final SingleSubscriptionDependencies singleSubscriptionDependencies;

    ProvideRemoteConfigUseCaseProvider(
        SingleSubscriptionDependencies singleSubscriptionDependencies) {
      this.singleSubscriptionDependencies = singleSubscriptionDependencies;
    }

    @Override
    public RemoteConfigUseCase get() {
      return Preconditions.checkNotNullFromComponent(singleSubscriptionDependencies.provideRemoteConfigUseCase());
    }
  }

  /**
   * Forwards to provideErrorHandler on every call.
   */
  private static class ProvideErrorHandlerProvider implements Provider<ErrorHandler> {
    private final SingleSubscriptionDependencies singleSubscriptionDependencies;

    ProvideErrorHandlerProvider(SingleSubscriptionDependencies singleSubscriptionDependencies) {
      this.singleSubscriptionDependencies = singleSubscriptionDependencies;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(singleSubscriptionDependencies.provideErrorHandler());
    }
  }

  /**
   * Forwards to provideEventLogger; this one wrapper instance feeds both view-model providers.
   */
  private static class ProvideEventLoggerProvider implements Provider<EventLogger> {
    private final SingleSubscriptionDependencies singleSubscriptionDependencies;

    ProvideEventLoggerProvider(SingleSubscriptionDependencies singleSubscriptionDependencies) {
      this.singleSubscriptionDependencies = singleSubscriptionDependencies;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(singleSubscriptionDependencies.provideEventLogger());
    }
  }

  /**
   * Forwards to provideUserInfo, which is the last argument to the SaleViewModel provider.
   */
  private static class ProvideUserInfoProvider implements Provider<AnalyticUserInfo> {
    private final SingleSubscriptionDependencies singleSubscriptionDependencies;

    ProvideUserInfoProvider(SingleSubscriptionDependencies singleSubscriptionDependencies) {
      this.singleSubscriptionDependencies = singleSubscriptionDependencies;
    }

    @Override
    public AnalyticUserInfo get() {
      // A null user info throws here when this provider's value is requested.
      return Preconditions.checkNotNullFromComponent(singleSubscriptionDependencies.provideUserInfo());
    }
  }
}
