/*
 * Dagger MembersInjector that fills the blocksParser field of a ComposeByTypeFragment, for any
 * exercise type E extending ComposeTypeExercise. The type parameter only carries through to the
 * fragment type, so one BlocksParser provider serves every E. injectMembers pulls a parser from
 * the provider and passes it to the static injectBlocksParser, which writes the field.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment;

import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeTypeExercise;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeByTypeFragment_MembersInjector<E extends ComposeTypeExercise> implements MembersInjector<ComposeByTypeFragment<E>> {
  private final Provider<BlocksParser> blocksParserProvider;

  public ComposeByTypeFragment_MembersInjector(Provider<BlocksParser> blocksParserProvider) {
    this.blocksParserProvider = blocksParserProvider;
  }

  public static <E extends ComposeTypeExercise> MembersInjector<ComposeByTypeFragment<E>> create(
      Provider<BlocksParser> blocksParserProvider) {
    return new ComposeByTypeFragment_MembersInjector<E>(blocksParserProvider);
  }

  @Override
  public void injectMembers(ComposeByTypeFragment<E> instance) {
    // Calls get() once per injection; sharing of parsers across fragments depends on the
    // provider's binding.
    injectBlocksParser(instance, blocksParserProvider.get());
  }

  public static <E extends ComposeTypeExercise> void injectBlocksParser(
      ComposeByTypeFragment<E> instance, BlocksParser blocksParser) {
    // Plain field write that replaces any parser already set.
    instance.blocksParser = blocksParser;
  }
}
