/*
 * Supplies SettingsViewModel instances to Dagger. The constructor stores six providers, and get()
 * resolves them and forwards the values through newInstance to the SettingsViewModel constructor
 * in matching order. create is the static counterpart of the constructor, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.settings.domain.SettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * useCaseProvider supplies the SettingsUseCase, the view model's first constructor argument.
   */
  private final Provider<SettingsUseCase> useCaseProvider;

  private final Provider<UserCenter> userCenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * Stores the six providers without calling them, so dependency creation is deferred to get().
   */
  public SettingsViewModel_Factory(Provider<SettingsUseCase> useCaseProvider,
      Provider<UserCenter> userCenterProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userCenterProvider = userCenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Returns a new SettingsViewModel per call. The providers are asked in argument order, and an
    // exception from any of them stops construction and propagates.
    return newInstance(useCaseProvider.get(), userCenterProvider.get(), eventLoggerProvider.get(), errorHandlerProvider.get(), userInteractorProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsUseCase> useCaseProvider,
      Provider<UserCenter> userCenterProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new SettingsViewModel_Factory(useCaseProvider, userCenterProvider, eventLoggerProvider, errorHandlerProvider, userInteractorProvider, remoteConfigUseCaseProvider);
  }

  /**
   * No provider lookups here; the caller's instances go to the SettingsViewModel constructor
   * unchanged and in this order.
   */
  public static SettingsViewModel newInstance(SettingsUseCase useCase,
      UserCenter userCenter, EventLogger eventLogger, ErrorHandler errorHandler,
      UserInteractor userInteractor, RemoteConfigUseCase remoteConfigUseCase) {
    return new SettingsViewModel(useCase, userCenter, eventLogger, errorHandler, userInteractor, remoteConfigUseCase);
  }
}
