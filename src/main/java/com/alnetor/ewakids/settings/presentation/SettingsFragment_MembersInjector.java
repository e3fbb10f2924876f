/*
 * Fills the viewModelFactory field of a SettingsFragment from a Dagger provider. injectMembers
 * takes a value from the provider on every call and passes it to the static
 * injectViewModelFactory, which assigns the field directly. The field stays unset until injection
 * runs, and injecting again replaces it with whatever the provider returns next.
 */
package com.alnetor.ewakids.settings.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field with no null check, so a null coming from the provider ends up stored on
    // the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
