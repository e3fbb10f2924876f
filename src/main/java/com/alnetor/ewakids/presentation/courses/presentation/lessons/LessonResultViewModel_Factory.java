/*
 * Creates LessonResultViewModel instances for dependency injection. The factory keeps seven
 * providers, one for each constructor dependency. get pulls a value from each provider in the
 * constructor's parameter order and hands them to newInstance, which calls the constructor. The
 * static create method mirrors the constructor, and newInstance builds the view model from values
 * a caller already holds.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.rate.RateAppStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LessonResultViewModel_Factory implements Factory<LessonResultViewModel> {
  // Each provider is stored once at construction and queried again on every get call, so no
  // dependency is cached by this factory.
  private final Provider<CourseProgressRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserCenter> userCenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<RateAppStore> rateAppStoreProvider;

  public LessonResultViewModel_Factory(Provider<CourseProgressRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<UserCenter> userCenterProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<RateAppStore> rateAppStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userCenterProvider = userCenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.rateAppStoreProvider = rateAppStoreProvider;
  }

  @Override
  public LessonResultViewModel get() {
    // Returns a new view model per call; the seven provider results are passed positionally, so
    // this order has to match newInstance and the constructor.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get(), userCenterProvider.get(), eventLoggerProvider.get(), userInteractorProvider.get(), remoteConfigUseCaseProvider.get(), rateAppStoreProvider.get());
  }

  public static LessonResultViewModel_Factory create(
      Provider<CourseProgressRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<UserCenter> userCenterProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<RateAppStore> rateAppStoreProvider) {
    // Same as the constructor; kept for callers that build factories through a static method.
    return new LessonResultViewModel_Factory(repositoryProvider, errorHandlerProvider, userCenterProvider, eventLoggerProvider, userInteractorProvider, remoteConfigUseCaseProvider, rateAppStoreProvider);
  }

  // Forwards its arguments unchanged to the LessonResultViewModel constructor; the parameter order
  // here defines what get must supply.
  public static LessonResultViewModel newInstance(CourseProgressRepository repository,
      ErrorHandler errorHandler, UserCenter userCenter, EventLogger eventLogger,
      UserInteractor userInteractor, RemoteConfigUseCase remoteConfigUseCase,
      RateAppStore rateAppStore) {
    return new LessonResultViewModel(repository, errorHandler, userCenter, eventLogger, userInteractor, remoteConfigUseCase, rateAppStore);
  }
}
