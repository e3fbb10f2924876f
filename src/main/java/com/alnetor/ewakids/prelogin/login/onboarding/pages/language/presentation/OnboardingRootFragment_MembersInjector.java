/*
 * Injects two fields into an existing OnboardingRootFragment for Dagger: an RxBus and a
 * ViewModelFactory. injectMembers resolves both providers and calls one static setter for each.
 * Each setter can also be called on its own with ready values.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingRootFragment_MembersInjector implements MembersInjector<OnboardingRootFragment> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OnboardingRootFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingRootFragment> create(Provider<RxBus> rxBusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingRootFragment_MembersInjector(rxBusProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingRootFragment instance) {
    // The bus is resolved and set first, then the view-model factory. If the second provider
    // throws, the fragment is left with rxBus set but viewModelFactory not assigned here.
    injectRxBus(instance, rxBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRxBus(OnboardingRootFragment instance, RxBus rxBus) {
    // Direct field assignment, so rxBus must be visible from this package.
    instance.rxBus = rxBus;
  }

  public static void injectViewModelFactory(OnboardingRootFragment instance,
      ViewModelFactory viewModelFactory) {
    // Same pattern for viewModelFactory: the field must be non-private, and the value is stored
    // without any null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
