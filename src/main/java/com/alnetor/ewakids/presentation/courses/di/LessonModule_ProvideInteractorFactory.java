/*
 * Adapts LessonModule.provideInteractor into a Dagger Factory for LessonInteractor. Each get()
 * resolves five collaborators: the lesson repository, the exercise and section converters, the
 * course-progress repository and the event logger. It passes them by position to the module, and
 * the module's result is null-checked before it is returned. No interactor is kept between calls,
 * so the module builds one each time.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.analytics_kids.EventLogger;
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository;
import com.alnetor.ewakids.presentation.courses.domain.LessonRepository;
import com.alnetor.ewakids.presentation.courses.domain.lessons.LessonInteractor;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.ExerciseConverter;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.SectionConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonModule_ProvideInteractorFactory implements Factory<LessonInteractor> {
  private final LessonModule module;

  private final Provider<LessonRepository> repositoryProvider;

  private final Provider<ExerciseConverter> exerciseConverterProvider;

  private final Provider<SectionConverter> sectionConverterProvider;

  private final Provider<CourseProgressRepository> courseProgressRepositoryProvider;

  /**
   * The last of the five dependencies. It must stay last in the constructor, create() and
   * provideInteractor() argument lists to match the order passed to instance.provideInteractor
   * below.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  public LessonModule_ProvideInteractorFactory(LessonModule module,
      Provider<LessonRepository> repositoryProvider,
      Provider<ExerciseConverter> exerciseConverterProvider,
      Provider<SectionConverter> sectionConverterProvider,
      Provider<CourseProgressRepository> courseProgressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.exerciseConverterProvider = exerciseConverterProvider;
    this.sectionConverterProvider = sectionConverterProvider;
    this.courseProgressRepositoryProvider = courseProgressRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LessonInteractor get() {
    // The providers are asked in field order, repository first and event logger last. If any one
    // throws, the rest are not resolved and no interactor is built.
    return provideInteractor(module, repositoryProvider.get(), exerciseConverterProvider.get(), sectionConverterProvider.get(), courseProgressRepositoryProvider.get(), eventLoggerProvider.get());
  }

  public static LessonModule_ProvideInteractorFactory create(LessonModule module,
      Provider<LessonRepository> repositoryProvider,
      Provider<ExerciseConverter> exerciseConverterProvider,
      Provider<SectionConverter> sectionConverterProvider,
      Provider<CourseProgressRepository> courseProgressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new LessonModule_ProvideInteractorFactory(module, repositoryProvider, exerciseConverterProvider, sectionConverterProvider, courseProgressRepositoryProvider, eventLoggerProvider);
  }

  public static LessonInteractor provideInteractor(LessonModule instance,
      LessonRepository repository, ExerciseConverter exerciseConverter,
      SectionConverter sectionConverter, CourseProgressRepository courseProgressRepository,
      EventLogger eventLogger) {
    // The module method's result is checked here; a null raises a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, exerciseConverter, sectionConverter, courseProgressRepository, eventLogger));
  }
}
