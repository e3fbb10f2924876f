/*
 * Fills a CoursesFragment's viewModelFactory field from a Provider. injectMembers fetches a
 * factory at call time and passes it to injectViewModelFactory, which writes the field directly.
 */
package com.alnetor.ewakids.presentation.courses.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CoursesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoursesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CoursesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // Provider.get runs on each injection, so whether fragments share one factory depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CoursesFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment requires the field to be visible to this package, not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
