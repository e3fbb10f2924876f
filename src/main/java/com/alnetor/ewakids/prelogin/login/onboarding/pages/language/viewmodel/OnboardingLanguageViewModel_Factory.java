/*
 * Builds OnboardingLanguageViewModel objects for Dagger from four dependencies: the language use
 * case, the onboarding interactor, the error handler and the event logger. Each is kept as a
 * Provider. get resolves all four in that fixed order and passes them to newInstance, which calls
 * the view model constructor. create does the same job as the constructor.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingLanguageViewModel_Factory implements Factory<OnboardingLanguageViewModel> {
  /**
   * All four providers are stored unresolved, so building this factory never triggers creation of
   * the dependencies. That happens only inside get.
   */
  private final Provider<LanguageUseCase> languageUseCaseProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public OnboardingLanguageViewModel_Factory(
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider) {
    this.languageUseCaseProvider = languageUseCaseProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Resolves the four providers left to right in the order newInstance expects: language use case,
   * interactor, error handler, then logger. If one provider throws, none of the later ones are
   * asked and no view model is returned.
   */
  @Override
  public OnboardingLanguageViewModel get() {
    return newInstance(languageUseCaseProvider.get(), onboardingInteractorProvider.get(), errorHandlerProvider.get(), eventLoggerProvider.get());
  }

  public static OnboardingLanguageViewModel_Factory create(
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider) {
    return new OnboardingLanguageViewModel_Factory(languageUseCaseProvider, onboardingInteractorProvider, errorHandlerProvider, eventLoggerProvider);
  }

  /**
   * The arguments are positional. Adding or reordering a constructor parameter of
   * OnboardingLanguageViewModel requires the same change here, in get, and in the constructor and
   * create signatures.
   */
  public static OnboardingLanguageViewModel newInstance(LanguageUseCase languageUseCase,
      OnboardingInteractor onboardingInteractor, ErrorHandler errorHandler,
      EventLogger eventLogger) {
    return new OnboardingLanguageViewModel(languageUseCase, onboardingInteractor, errorHandler, eventLogger);
  }
}
