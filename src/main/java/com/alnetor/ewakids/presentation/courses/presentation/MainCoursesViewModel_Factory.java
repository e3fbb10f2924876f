/*
 * Creates MainCoursesViewModel instances for dependency injection. The factory holds one Provider
 * for each of the view model's eight constructor dependencies. Each call to get asks every
 * provider for a value and passes the results, in constructor order, to newInstance, which calls
 * the constructor. The static create method wraps the constructor, and newInstance lets a caller
 * build the view model directly from values it already has.
 */
package com.alnetor.ewakids.presentation.courses.presentation;

import android.app.Application;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.domain.UserCenter;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.presentation.courses.domain.CoursesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainCoursesViewModel_Factory implements Factory<MainCoursesViewModel> {
  // Each provider field is set once in the constructor and never replaced; it supplies one
  // constructor argument per get call.
  private final Provider<Application> appProvider;

  private final Provider<CoursesInteractor> coursesInteractorProvider;

  private final Provider<UserCenter> userCenterProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CourseProgressRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  public MainCoursesViewModel_Factory(Provider<Application> appProvider,
      Provider<CoursesInteractor> coursesInteractorProvider,
      Provider<UserCenter> userCenterProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<CourseProgressRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.appProvider = appProvider;
    this.coursesInteractorProvider = coursesInteractorProvider;
    this.userCenterProvider = userCenterProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public MainCoursesViewModel get() {
    // Every call builds a new view model and queries all eight providers once, in the
    // constructor's parameter order. Whether a dependency is shared across view models is decided
    // by each provider, not here.
    return newInstance(appProvider.get(), coursesInteractorProvider.get(), userCenterProvider.get(), userInteractorProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), eventLoggerProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static MainCoursesViewModel_Factory create(Provider<Application> appProvider,
      Provider<CoursesInteractor> coursesInteractorProvider,
      Provider<UserCenter> userCenterProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<CourseProgressRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    // Same as calling the constructor; the argument order must match the field order above.
    return new MainCoursesViewModel_Factory(appProvider, coursesInteractorProvider, userCenterProvider, userInteractorProvider, repositoryProvider, errorHandlerProvider, eventLoggerProvider, remoteConfigUseCaseProvider);
  }

  // The parameters are forwarded positionally, so their order must stay in step with the
  // MainCoursesViewModel constructor; several share no type, which makes a swap a compile error,
  // but the order still has to be kept.
  public static MainCoursesViewModel newInstance(Application app,
      CoursesInteractor coursesInteractor, UserCenter userCenter, UserInteractor userInteractor,
      CourseProgressRepository repository, ErrorHandler errorHandler, EventLogger eventLogger,
      RemoteConfigUseCase remoteConfigUseCase) {
    return new MainCoursesViewModel(app, coursesInteractor, userCenter, userInteractor, repository, errorHandler, eventLogger, remoteConfigUseCase);
  }
}
