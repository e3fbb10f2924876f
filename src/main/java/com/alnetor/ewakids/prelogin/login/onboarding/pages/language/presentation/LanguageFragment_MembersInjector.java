/*
 * Injects a ViewModelFactory into an already created LanguageFragment for Dagger. injectMembers
 * takes a value from the stored provider and passes it to the static setter. Callers can also use
 * that setter with a factory they supply.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LanguageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LanguageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // The fragment must exist before this runs, and it has to run before the fragment needs
    // viewModelFactory, since nothing else here sets it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LanguageFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private for this class to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
