/*
 * Sets the viewModelFactory field of a LessonRootFragment from a Provider, as a Dagger
 * MembersInjector. create wraps the provider, and injectMembers fetches one value and passes it to
 * the static injectViewModelFactory. That method can also be called directly with a ready value.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonRootFragment_MembersInjector implements MembersInjector<LessonRootFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LessonRootFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LessonRootFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LessonRootFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LessonRootFragment instance) {
    // Fetches a value on every call; whether calls share one instance depends on how the provider
    // is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LessonRootFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must be visible from this package; any earlier value is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
