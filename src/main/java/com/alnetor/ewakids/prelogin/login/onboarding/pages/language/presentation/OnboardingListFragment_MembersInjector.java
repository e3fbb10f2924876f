/*
 * Injects a ViewModelFactory into an existing OnboardingListFragment for Dagger. injectMembers
 * gets the factory from the stored provider and passes it to the static setter, which writes the
 * fragment's field.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingListFragment_MembersInjector implements MembersInjector<OnboardingListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OnboardingListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingListFragment instance) {
    // A new get() on the provider happens for each fragment injected. Injection has to happen
    // before the fragment needs viewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnboardingListFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must not be private. Nothing is checked, so a null argument
    // is stored as null.
    instance.viewModelFactory = viewModelFactory;
  }
}
