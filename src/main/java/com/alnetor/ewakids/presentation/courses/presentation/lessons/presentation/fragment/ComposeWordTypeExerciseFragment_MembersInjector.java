/*
 * Dagger MembersInjector that fills the mBlocksParser field of a ComposeWordTypeExerciseFragment
 * for any exercise type T extending Exercise. T only flows into the fragment type, so the same
 * BlocksParser provider serves every T. injectMembers takes one parser from the provider and hands
 * it to the static injectMBlocksParser, which sets the field directly.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment;

import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeWordTypeExerciseFragment_MembersInjector<T extends Exercise> implements MembersInjector<ComposeWordTypeExerciseFragment<T>> {
  private final Provider<BlocksParser> mBlocksParserProvider;

  public ComposeWordTypeExerciseFragment_MembersInjector(Provider<BlocksParser> mBlocksParserProvider) {
    this.mBlocksParserProvider = mBlocksParserProvider;
  }

  public static <T extends Exercise> MembersInjector<ComposeWordTypeExerciseFragment<T>> create(
      Provider<BlocksParser> mBlocksParserProvider) {
    return new ComposeWordTypeExerciseFragment_MembersInjector<T>(mBlocksParserProvider);
  }

  @Override
  public void injectMembers(ComposeWordTypeExerciseFragment<T> instance) {
    // Makes one provider call per injected fragment.
    injectMBlocksParser(instance, mBlocksParserProvider.get());
  }

  public static <T extends Exercise> void injectMBlocksParser(
      ComposeWordTypeExerciseFragment<T> instance, BlocksParser mBlocksParser) {
    // Direct assignment, so the field must be reachable from this package; a second injection
    // replaces the first parser.
    instance.mBlocksParser = mBlocksParser;
  }
}
