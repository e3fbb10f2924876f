/*
 * Builds AdultCheckViewModel objects for Dagger. The constructor keeps one Provider for the event
 * logger and one for the onboarding interactor. get resolves both and passes them to newInstance,
 * which calls the view model constructor. create is a static shortcut for that constructor.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdultCheckViewModel_Factory implements Factory<AdultCheckViewModel> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<OnboardingInteractor> interactorProvider;

  public AdultCheckViewModel_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<OnboardingInteractor> interactorProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call resolves both providers and returns a new view model. The logger is fetched before
   * the interactor, the same order the constructor takes them.
   */
  @Override
  public AdultCheckViewModel get() {
    return newInstance(eventLoggerProvider.get(), interactorProvider.get());
  }

  public static AdultCheckViewModel_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<OnboardingInteractor> interactorProvider) {
    return new AdultCheckViewModel_Factory(eventLoggerProvider, interactorProvider);
  }

  /**
   * The arguments are positional, so any change to the AdultCheckViewModel constructor must be
   * matched here and in get.
   */
  public static AdultCheckViewModel newInstance(EventLogger eventLogger,
      OnboardingInteractor interactor) {
    return new AdultCheckViewModel(eventLogger, interactor);
  }
}
