/*
 * Sets the viewModelFactory field of a LessonResultFragment. injectMembers asks the provider for a
 * factory on each call and hands it to the static injectViewModelFactory, which a component can
 * also call directly with a factory it built itself.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonResultFragment_MembersInjector implements MembersInjector<LessonResultFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LessonResultFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LessonResultFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LessonResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LessonResultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LessonResultFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so the field cannot be private in LessonResultFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
