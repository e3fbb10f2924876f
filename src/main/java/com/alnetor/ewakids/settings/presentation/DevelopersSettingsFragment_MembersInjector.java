/*
 * Fills the viewModelFactory field of a DevelopersSettingsFragment from a Dagger provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectViewModelFactory, which writes the field directly, so injection must run before the
 * fragment reads viewModelFactory.
 */
package com.alnetor.ewakids.settings.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopersSettingsFragment_MembersInjector implements MembersInjector<DevelopersSettingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DevelopersSettingsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DevelopersSettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DevelopersSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DevelopersSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DevelopersSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must be visible from this package rather than
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
