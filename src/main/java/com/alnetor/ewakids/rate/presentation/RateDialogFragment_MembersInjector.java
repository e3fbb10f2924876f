/*
 * Sets the viewModelFactory field of a RateDialogFragment. injectMembers takes a fresh value from
 * the provider on each call, while DaggerRateComponent skips that and calls the static
 * injectViewModelFactory with a factory it has just built.
 */
package com.alnetor.ewakids.rate.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RateDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RateDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RateDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment, which requires the field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
