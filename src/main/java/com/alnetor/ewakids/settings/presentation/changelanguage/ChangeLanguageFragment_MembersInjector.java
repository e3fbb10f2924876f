/*
 * Dagger members injector for ChangeLanguageFragment: it keeps a ViewModelFactory provider and, on
 * each injectMembers call, fetches one factory from it and assigns that factory directly to the
 * fragment's viewModelFactory field.
 */
package com.alnetor.ewakids.settings.presentation.changelanguage;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageFragment_MembersInjector implements MembersInjector<ChangeLanguageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangeLanguageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLanguageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangeLanguageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a component can inject a factory it already holds; it writes the field directly, so
   * that field must stay reachable from this package.
   */
  public static void injectViewModelFactory(ChangeLanguageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
