/*
 * Creates LessonViewModel instances for dependency injection. Four providers, one per constructor
 * dependency, are stored at construction. get queries each of them and forwards the values in
 * order to newInstance, which calls the constructor. The static create method wraps the
 * constructor.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.ErrorHandler;
import com.alnetor.ewakids.presentation.courses.domain.lessons.LessonInteractor;
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  private final Provider<LessonInteractor> lessonInteractorProvider;

  // Unlike the other fields, this one lacks the Provider suffix in its name, but it still holds a
  // Provider, not the localization object itself.
  private final Provider<L10nResourcesProvider> l10nResourcesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public LessonViewModel_Factory(Provider<LessonInteractor> lessonInteractorProvider,
      Provider<L10nResourcesProvider> l10nResourcesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider) {
    this.lessonInteractorProvider = lessonInteractorProvider;
    this.l10nResourcesProvider = l10nResourcesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LessonViewModel get() {
    // Every call yields a new LessonViewModel and queries all four providers once, in constructor
    // order.
    return newInstance(lessonInteractorProvider.get(), l10nResourcesProvider.get(), errorHandlerProvider.get(), eventLoggerProvider.get());
  }

  public static LessonViewModel_Factory create(
      Provider<LessonInteractor> lessonInteractorProvider,
      Provider<L10nResourcesProvider> l10nResourcesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLogger> eventLoggerProvider) {
    return new LessonViewModel_Factory(lessonInteractorProvider, l10nResourcesProvider, errorHandlerProvider, eventLoggerProvider);
  }

  public static LessonViewModel newInstance(LessonInteractor lessonInteractor,
      L10nResourcesProvider l10nResourcesProvider, ErrorHandler errorHandler,
      EventLogger eventLogger) {
    // Arguments go straight to the constructor in the same order as its parameters.
    return new LessonViewModel(lessonInteractor, l10nResourcesProvider, errorHandler, eventLogger);
  }
}
