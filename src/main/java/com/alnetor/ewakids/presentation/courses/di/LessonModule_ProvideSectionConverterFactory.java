/*
 * Makes LessonModule.provideSectionConverter available as a Dagger Factory for SectionConverter.
 * It takes no providers, so get() simply calls the module through the static method. That method
 * throws a NullPointerException if the module returns null. create() wraps a given module in a new
 * factory.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.SectionConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonModule_ProvideSectionConverterFactory implements Factory<SectionConverter> {
  private final LessonModule module;

  public LessonModule_ProvideSectionConverterFactory(LessonModule module) {
    this.module = module;
  }

  @Override
  public SectionConverter get() {
    return provideSectionConverter(module);
  }

  public static LessonModule_ProvideSectionConverterFactory create(LessonModule module) {
    return new LessonModule_ProvideSectionConverterFactory(module);
  }

  public static SectionConverter provideSectionConverter(LessonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSectionConverter());
  }
}
