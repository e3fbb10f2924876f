/*
 * Sets FeedBackFragment's viewModelFactory field by direct assignment, so the field must be
 * visible within this package. injectMembers pulls a factory from its provider on each call;
 * DaggerFeedBackComponent skips that path and calls the static injectViewModelFactory with a
 * freshly built ViewModelFactory.
 */
package com.alnetor.ewakids.feedback.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SameNameButDifferent",
    "UnnecessaryTypeArgument"
})
public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FeedBackFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedBackFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FeedBackFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedBackFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any factory the fragment already holds.
    instance.viewModelFactory = viewModelFactory;
  }
}
