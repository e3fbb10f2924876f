/*
 * Creates OnboardingLanguageLevelViewModel objects for Dagger from two injected sources, the
 * onboarding interactor and the event logger. create or the constructor stores the Providers. get
 * resolves them in the order interactor then logger and passes them to newInstance, which runs the
 * view model constructor.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingLanguageLevelViewModel_Factory implements Factory<OnboardingLanguageLevelViewModel> {
  /**
   * Held as a Provider and not as a resolved interactor, so the interactor is looked up only when
   * get runs and not when the factory is built.
   */
  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public OnboardingLanguageLevelViewModel_Factory(
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Returns a new view model on every call. Whether the interactor and logger are shared between
   * calls depends on the scope of their own bindings.
   */
  @Override
  public OnboardingLanguageLevelViewModel get() {
    return newInstance(onboardingInteractorProvider.get(), eventLoggerProvider.get());
  }

  public static OnboardingLanguageLevelViewModel_Factory create(
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new OnboardingLanguageLevelViewModel_Factory(onboardingInteractorProvider, eventLoggerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without Providers. The
   * argument order follows the view model constructor.
   */
  public static OnboardingLanguageLevelViewModel newInstance(
      OnboardingInteractor onboardingInteractor, EventLogger eventLogger) {
    return new OnboardingLanguageLevelViewModel(onboardingInteractor, eventLogger);
  }
}
