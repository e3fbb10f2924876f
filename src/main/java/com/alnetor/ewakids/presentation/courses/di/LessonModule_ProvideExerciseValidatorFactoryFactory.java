/*
 * Wraps LessonModule.provideExerciseValidatorFactory so Dagger can obtain an
 * IExerciseValidatorFactory. get() and the static method both end in that module call, whose
 * result must be non-null or a NullPointerException is thrown. The name ends in FactoryFactory
 * because the provided type is itself called a factory.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.ewakids.presentation.courses.presentation.lessons.validator.IExerciseValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonModule_ProvideExerciseValidatorFactoryFactory implements Factory<IExerciseValidatorFactory> {
  private final LessonModule module;

  public LessonModule_ProvideExerciseValidatorFactoryFactory(LessonModule module) {
    this.module = module;
  }

  @Override
  public IExerciseValidatorFactory get() {
    return provideExerciseValidatorFactory(module);
  }

  public static LessonModule_ProvideExerciseValidatorFactoryFactory create(LessonModule module) {
    return new LessonModule_ProvideExerciseValidatorFactoryFactory(module);
  }

  public static IExerciseValidatorFactory provideExerciseValidatorFactory(LessonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseValidatorFactory());
  }
}
