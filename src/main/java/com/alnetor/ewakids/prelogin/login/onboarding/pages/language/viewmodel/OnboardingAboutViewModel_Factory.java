/*
 * Supplies OnboardingAboutViewModel objects to Dagger. It holds Providers for the onboarding
 * interactor and the event logger, resolves them in get, and forwards them to newInstance. Here
 * the interactor comes before the logger, the reverse of the adult-check factory.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingAboutViewModel_Factory implements Factory<OnboardingAboutViewModel> {
  private final Provider<OnboardingInteractor> interactorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public OnboardingAboutViewModel_Factory(Provider<OnboardingInteractor> interactorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.interactorProvider = interactorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Asks both providers again on every call, so every get returns a separate view model built from
   * whatever each binding currently yields.
   */
  @Override
  public OnboardingAboutViewModel get() {
    return newInstance(interactorProvider.get(), eventLoggerProvider.get());
  }

  public static OnboardingAboutViewModel_Factory create(
      Provider<OnboardingInteractor> interactorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new OnboardingAboutViewModel_Factory(interactorProvider, eventLoggerProvider);
  }

  /**
   * Calls the view model constructor directly. The parameter order must match that constructor
   * exactly.
   */
  public static OnboardingAboutViewModel newInstance(OnboardingInteractor interactor,
      EventLogger eventLogger) {
    return new OnboardingAboutViewModel(interactor, eventLogger);
  }
}
