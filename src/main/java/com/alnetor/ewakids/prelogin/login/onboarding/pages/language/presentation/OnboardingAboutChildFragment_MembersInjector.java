/*
 * Injects a ViewModelFactory into an existing OnboardingAboutChildFragment for Dagger.
 * injectMembers resolves the factory from the stored provider and delegates to the static setter.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingAboutChildFragment_MembersInjector implements MembersInjector<OnboardingAboutChildFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OnboardingAboutChildFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingAboutChildFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingAboutChildFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingAboutChildFragment instance) {
    // Fetches a factory from the provider on each injection. Call it before the fragment needs
    // viewModelFactory, because nothing else here assigns that field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnboardingAboutChildFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write from another class, so viewModelFactory must keep at least package
    // access. Passing null stores null, because nothing is checked.
    instance.viewModelFactory = viewModelFactory;
  }
}
