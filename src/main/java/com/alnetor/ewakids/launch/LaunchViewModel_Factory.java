/*
 * Builds LaunchViewModel from nine collaborators covering analytics, session, user data, language,
 * remote config, error handling, sales and billing. The constructor and create store one Provider
 * per dependency. get() resolves all nine on each call and forwards them to newInstance, which
 * calls the LaunchViewModel constructor. No instance is cached, so each get() yields a new view
 * model whose dependencies are only as shared as their providers make them.
 */
package com.alnetor.ewakids.launch;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LanguageUseCase> languageUseCaseProvider;

  private final Provider<UserCenter> userCenterProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SaleUseCase> saleUseCaseProvider;

  private final Provider<RxBilling> rxBillingProvider;

  /**
   * The parameter order here, in create and in newInstance must match the LaunchViewModel
   * constructor, because the arguments are passed on by position.
   */
  public LaunchViewModel_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<UserCenter> userCenterProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<SaleUseCase> saleUseCaseProvider,
      Provider<RxBilling> rxBillingProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.languageUseCaseProvider = languageUseCaseProvider;
    this.userCenterProvider = userCenterProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.saleUseCaseProvider = saleUseCaseProvider;
    this.rxBillingProvider = rxBillingProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Java evaluates the providers left to right in argument order, so if one throws, the later
    // ones are not called and no view model is created.
    return newInstance(eventLoggerProvider.get(), sessionControllerProvider.get(), userInteractorProvider.get(), languageUseCaseProvider.get(), userCenterProvider.get(), remoteConfigUseCaseProvider.get(), errorHandlerProvider.get(), saleUseCaseProvider.get(), rxBillingProvider.get());
  }

  public static LaunchViewModel_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<UserCenter> userCenterProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<SaleUseCase> saleUseCaseProvider,
      Provider<RxBilling> rxBillingProvider) {
    return new LaunchViewModel_Factory(eventLoggerProvider, sessionControllerProvider, userInteractorProvider, languageUseCaseProvider, userCenterProvider, remoteConfigUseCaseProvider, errorHandlerProvider, saleUseCaseProvider, rxBillingProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding the dependencies can build a
   * LaunchViewModel without wrapping them in providers; no null checks are made here.
   */
  public static LaunchViewModel newInstance(EventLogger eventLogger,
      SessionController sessionController, UserInteractor userInteractor,
      LanguageUseCase languageUseCase, UserCenter userCenter,
      RemoteConfigUseCase remoteConfigUseCase, ErrorHandler errorHandler,
      SaleUseCase saleUseCase, RxBilling rxBilling) {
    return new LaunchViewModel(eventLogger, sessionController, userInteractor, languageUseCase, userCenter, remoteConfigUseCase, errorHandler, saleUseCase, rxBilling);
  }
}
