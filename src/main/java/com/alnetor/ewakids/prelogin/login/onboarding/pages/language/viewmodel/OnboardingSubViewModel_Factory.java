/*
 * Produces OnboardingSubViewModel objects for Dagger from seven dependencies. These cover
 * onboarding, sales, remote config, error handling, the RxBilling client, event logging and
 * AnalyticUserInfo. The constructor or create stores one Provider for each. get resolves all seven
 * and passes them to newInstance in the view model constructor's order. No state is kept beyond
 * the providers, so one factory can build any number of view models.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor;
import com.alnetor.ewakids.sales.domain.SaleUseCase;
import com.alnetor.sales.client.RxBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers ask this object for a view model through get and do not
 * call the constructor themselves.
 */
public final class OnboardingSubViewModel_Factory implements Factory<OnboardingSubViewModel> {
  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<SaleUseCase> saleUseCaseProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<RxBilling> rxBillingProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Supplies the AnalyticUserInfo passed as the last constructor argument. It is resolved only
   * when get runs, so its value reflects the binding at that moment and not at factory creation.
   */
  private final Provider<AnalyticUserInfo> userInfoProvider;

  public OnboardingSubViewModel_Factory(
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<SaleUseCase> saleUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<RxBilling> rxBillingProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<AnalyticUserInfo> userInfoProvider) {
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.saleUseCaseProvider = saleUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rxBillingProvider = rxBillingProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Resolves the providers in field order and builds a new view model each call. If an earlier
   * provider throws, the remaining ones are not asked.
   */
  @Override
  public OnboardingSubViewModel get() {
    return newInstance(onboardingInteractorProvider.get(), saleUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), errorHandlerProvider.get(), rxBillingProvider.get(), eventLoggerProvider.get(), userInfoProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Its seven parameters must stay in
   * the same order as the fields and newInstance.
   */
  public static OnboardingSubViewModel_Factory create(
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<SaleUseCase> saleUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<RxBilling> rxBillingProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<AnalyticUserInfo> userInfoProvider) {
    return new OnboardingSubViewModel_Factory(onboardingInteractorProvider, saleUseCaseProvider, remoteConfigUseCaseProvider, errorHandlerProvider, rxBillingProvider, eventLoggerProvider, userInfoProvider);
  }

  /**
   * Takes already resolved dependencies and calls the view model constructor with them in this
   * positional order. Any change to that constructor must be mirrored here, in get and in create.
   */
  public static OnboardingSubViewModel newInstance(
      OnboardingInteractor onboardingInteractor, SaleUseCase saleUseCase,
      RemoteConfigUseCase remoteConfigUseCase, ErrorHandler errorHandler, RxBilling rxBilling,
      EventLogger eventLogger, AnalyticUserInfo userInfo) {
    return new OnboardingSubViewModel(onboardingInteractor, saleUseCase, remoteConfigUseCase, errorHandler, rxBilling, eventLogger, userInfo);
  }
}
