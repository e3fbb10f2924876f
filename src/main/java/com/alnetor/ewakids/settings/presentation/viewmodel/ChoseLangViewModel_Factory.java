/*
 * Supplies ChoseLangViewModel instances to Dagger. The constructor stores six providers; get()
 * takes one value from each and passes them to newInstance, which calls the view model constructor
 * with them in the same order. create is a static way to build the factory. When the dependencies
 * are already in hand, newInstance can be called directly and the providers are skipped.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewa_core.language.LanguageUseCase;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.domain.interactor.UserInteractor;
import com.alnetor.ewakids.sales.domain.SaleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoseLangViewModel_Factory implements Factory<ChoseLangViewModel> {
  /**
   * Providers rather than values are held, so dependencies are resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<LanguageUseCase> languageUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SaleUseCase> saleUseCaseProvider;

  private final Provider<CourseProgressRepository> courseProgressRepositoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ChoseLangViewModel_Factory(Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<SaleUseCase> saleUseCaseProvider,
      Provider<CourseProgressRepository> courseProgressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.languageUseCaseProvider = languageUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.saleUseCaseProvider = saleUseCaseProvider;
    this.courseProgressRepositoryProvider = courseProgressRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChoseLangViewModel get() {
    // Every call builds a new view model. The six providers are asked left to right in argument
    // order, so any provider that creates objects does so in this order.
    return newInstance(languageUseCaseProvider.get(), userInteractorProvider.get(), saleUseCaseProvider.get(), courseProgressRepositoryProvider.get(), eventLoggerProvider.get(), errorHandlerProvider.get());
  }

  public static ChoseLangViewModel_Factory create(
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SaleUseCase> saleUseCaseProvider,
      Provider<CourseProgressRepository> courseProgressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new ChoseLangViewModel_Factory(languageUseCaseProvider, userInteractorProvider, saleUseCaseProvider, courseProgressRepositoryProvider, eventLoggerProvider, errorHandlerProvider);
  }

  /**
   * A plain constructor call with no provider lookups; the parameter order mirrors the
   * ChoseLangViewModel constructor.
   */
  public static ChoseLangViewModel newInstance(LanguageUseCase languageUseCase,
      UserInteractor userInteractor, SaleUseCase saleUseCase,
      CourseProgressRepository courseProgressRepository, EventLogger eventLogger,
      ErrorHandler errorHandler) {
    return new ChoseLangViewModel(languageUseCase, userInteractor, saleUseCase, courseProgressRepository, eventLogger, errorHandler);
  }
}
