/*
 * Turns LessonModule.provideExerciseConverter into a Dagger Factory. get() resolves an
 * IExerciseValidatorFactory and passes it to the module. The static method then null-checks the
 * ExerciseConverter it receives.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.ExerciseConverter;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.validator.IExerciseValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonModule_ProvideExerciseConverterFactory implements Factory<ExerciseConverter> {
  private final LessonModule module;

  /**
   * Resolved on every get(), so the converter is given whatever validator factory the provider
   * hands out at that moment, not one fixed when this factory was built.
   */
  private final Provider<IExerciseValidatorFactory> exerciseValidatorFactoryProvider;

  public LessonModule_ProvideExerciseConverterFactory(LessonModule module,
      Provider<IExerciseValidatorFactory> exerciseValidatorFactoryProvider) {
    this.module = module;
    this.exerciseValidatorFactoryProvider = exerciseValidatorFactoryProvider;
  }

  @Override
  public ExerciseConverter get() {
    return provideExerciseConverter(module, exerciseValidatorFactoryProvider.get());
  }

  public static LessonModule_ProvideExerciseConverterFactory create(LessonModule module,
      Provider<IExerciseValidatorFactory> exerciseValidatorFactoryProvider) {
    return new LessonModule_ProvideExerciseConverterFactory(module, exerciseValidatorFactoryProvider);
  }

  public static ExerciseConverter provideExerciseConverter(LessonModule instance,
      IExerciseValidatorFactory exerciseValidatorFactory) {
    // Throws a NullPointerException if the module returns null, so a missing converter fails at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseConverter(exerciseValidatorFactory));
  }
}
