/*
 * Exposes LessonModule.provideBlocksParser as a Dagger Factory. The factory needs nothing but the
 * module, so get() calls the module method through the static method and null-checks the
 * BlocksParser it returns. The module is asked again on every call.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonModule_ProvideBlocksParserFactory implements Factory<BlocksParser> {
  private final LessonModule module;

  public LessonModule_ProvideBlocksParserFactory(LessonModule module) {
    this.module = module;
  }

  @Override
  public BlocksParser get() {
    return provideBlocksParser(module);
  }

  public static LessonModule_ProvideBlocksParserFactory create(LessonModule module) {
    return new LessonModule_ProvideBlocksParserFactory(module);
  }

  public static BlocksParser provideBlocksParser(LessonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlocksParser());
  }
}
