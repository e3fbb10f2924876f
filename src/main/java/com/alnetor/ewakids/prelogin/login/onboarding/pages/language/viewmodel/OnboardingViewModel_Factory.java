/*
 * Creates OnboardingViewModel objects for Dagger from seven dependencies. They cover the
 * onboarding interactor, session controller, error handler, event logger, remote config use case,
 * user interactor and L10nResourcesProvider. Each is kept as a javax.inject.Provider. get resolves
 * them in a fixed order and passes them to newInstance, which calls the view model constructor.
 * create does the same job as the constructor, and the factory keeps no other state.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.auth.SessionController;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor;
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every dependency is resolved lazily inside get, so building this factory does not create a
 * session controller, user interactor or any other dependency.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Despite its name, this field is a Provider that yields an L10nResourcesProvider instance. It
   * is not the resources provider itself, so calling get on it is needed before use.
   */
  private final Provider<L10nResourcesProvider> l10nResourcesProvider;

  public OnboardingViewModel_Factory(
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<L10nResourcesProvider> l10nResourcesProvider) {
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.l10nResourcesProvider = l10nResourcesProvider;
  }

  /**
   * Resolves all seven providers left to right and returns a new OnboardingViewModel. Whether the
   * dependencies are shared with other view models depends on each binding's scope.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(onboardingInteractorProvider.get(), sessionControllerProvider.get(), errorHandlerProvider.get(), eventLoggerProvider.get(), remoteConfigUseCaseProvider.get(), userInteractorProvider.get(), l10nResourcesProvider.get());
  }

  /**
   * Mirrors the constructor's parameter list. Keeping the order identical matters because get and
   * newInstance rely on the same positional sequence.
   */
  public static OnboardingViewModel_Factory create(
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<L10nResourcesProvider> l10nResourcesProvider) {
    return new OnboardingViewModel_Factory(onboardingInteractorProvider, sessionControllerProvider, errorHandlerProvider, eventLoggerProvider, remoteConfigUseCaseProvider, userInteractorProvider, l10nResourcesProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly. The seven
   * arguments go to the constructor unchanged and in this order.
   */
  public static OnboardingViewModel newInstance(OnboardingInteractor onboardingInteractor,
      SessionController sessionController, ErrorHandler errorHandler, EventLogger eventLogger,
      RemoteConfigUseCase remoteConfigUseCase, UserInteractor userInteractor,
      L10nResourcesProvider l10nResourcesProvider) {
    return new OnboardingViewModel(onboardingInteractor, sessionController, errorHandler, eventLogger, remoteConfigUseCase, userInteractor, l10nResourcesProvider);
  }
}
