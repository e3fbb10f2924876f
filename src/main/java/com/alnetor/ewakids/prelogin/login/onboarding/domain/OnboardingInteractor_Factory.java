/*
 * Builds OnboardingInteractor objects for Dagger from four dependencies: the onboarding
 * repository, a language use case, the user interactor and a device-info use case. get() resolves
 * each provider and hands the values to newInstance, which calls the constructor in the same
 * order. create wraps the four providers, and newInstance accepts ready instances.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain;

import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase;
import com.alnetor.ewakids.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingInteractor_Factory implements Factory<OnboardingInteractor> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<LanguageUseCase> languageUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;

  public OnboardingInteractor_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.languageUseCaseProvider = languageUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
  }

  @Override
  public OnboardingInteractor get() {
    // Resolves the repository, language, user and device-info providers in that order on each call
    // and returns a new interactor every time. A failure in any provider's get() propagates, and
    // no interactor is built.
    return newInstance(onboardingRepositoryProvider.get(), languageUseCaseProvider.get(), userInteractorProvider.get(), deviceInfoUseCaseProvider.get());
  }

  public static OnboardingInteractor_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider) {
    return new OnboardingInteractor_Factory(onboardingRepositoryProvider, languageUseCaseProvider, userInteractorProvider, deviceInfoUseCaseProvider);
  }

  /**
   * The parameter order mirrors the OnboardingInteractor constructor. If that constructor is
   * reordered, this method and get() must change with it, or the arguments will land in the wrong
   * slots.
   */
  public static OnboardingInteractor newInstance(OnboardingRepository onboardingRepository,
      LanguageUseCase languageUseCase, UserInteractor userInteractor,
      DeviceInfoUseCase deviceInfoUseCase) {
    return new OnboardingInteractor(onboardingRepository, languageUseCase, userInteractor, deviceInfoUseCase);
  }
}
