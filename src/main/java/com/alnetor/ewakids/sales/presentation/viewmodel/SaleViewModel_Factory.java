/*
 * Creates SaleViewModel instances from seven providers held as fields. get() calls each provider
 * once, in constructor order, and passes the results to newInstance, which calls the SaleViewModel
 * constructor directly. create wraps the public constructor. No instance is cached, so each get()
 * yields a new view model.
 */
package com.alnetor.ewakids.sales.presentation.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SaleViewModel_Factory implements Factory<SaleViewModel> {
  // Stored as providers rather than values, so the objects are fetched when get() runs, not when
  // the factory is built.
  private final Provider<SaleUseCase> saleUseCaseProvider;

  private final Provider<RxBilling> rxBillingProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AnalyticUserInfo> userInfoProvider;

  public SaleViewModel_Factory(Provider<SaleUseCase> saleUseCaseProvider,
      Provider<RxBilling> rxBillingProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<AnalyticUserInfo> userInfoProvider) {
    this.saleUseCaseProvider = saleUseCaseProvider;
    this.rxBillingProvider = rxBillingProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public SaleViewModel get() {
    // Providers are called left to right. If one throws, for example on a provider's null check,
    // the later ones are not called and no view model is built.
    return newInstance(saleUseCaseProvider.get(), rxBillingProvider.get(), userInteractorProvider.get(), remoteConfigUseCaseProvider.get(), errorHandlerProvider.get(), eventLoggerProvider.get(), userInfoProvider.get());
  }

  public static SaleViewModel_Factory create(Provider<SaleUseCase> saleUseCaseProvider,
      Provider<RxBilling> rxBillingProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<AnalyticUserInfo> userInfoProvider) {
    // Same as calling the constructor; the component uses it to build its saleViewModelProvider.
    return new SaleViewModel_Factory(saleUseCaseProvider, rxBillingProvider, userInteractorProvider, remoteConfigUseCaseProvider, errorHandlerProvider, eventLoggerProvider, userInfoProvider);
  }

  public static SaleViewModel newInstance(SaleUseCase saleUseCase, RxBilling rxBilling,
      UserInteractor userInteractor, RemoteConfigUseCase remoteConfigUseCase,
      ErrorHandler errorHandler, EventLogger eventLogger, AnalyticUserInfo userInfo) {
    // Lets a caller that already holds all seven objects build a SaleViewModel without any
    // providers.
    return new SaleViewModel(saleUseCase, rxBilling, userInteractor, remoteConfigUseCase, errorHandler, eventLogger, userInfo);
  }
}
