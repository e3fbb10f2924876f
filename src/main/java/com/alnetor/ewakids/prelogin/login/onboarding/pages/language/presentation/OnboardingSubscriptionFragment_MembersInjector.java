/*
 * Injects a ViewModelFactory and an RxBus into an existing OnboardingSubscriptionFragment for
 * Dagger. injectMembers resolves each provider and calls the matching static setter. Both setters
 * write the fragment's fields directly, so the fields need non-private access.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingSubscriptionFragment_MembersInjector implements MembersInjector<OnboardingSubscriptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public OnboardingSubscriptionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<OnboardingSubscriptionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider) {
    return new OnboardingSubscriptionFragment_MembersInjector(viewModelFactoryProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(OnboardingSubscriptionFragment instance) {
    // Here the factory is set before the bus, the reverse of the root fragment's injector. If the
    // bus provider throws, viewModelFactory is already assigned and rxBus is not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectViewModelFactory(OnboardingSubscriptionFragment instance,
      ViewModelFactory viewModelFactory) {
    // Stores the value as given, with no null check and no copy.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxBus(OnboardingSubscriptionFragment instance, RxBus rxBus) {
    // Like the factory setter, this is a bare field write that needs rxBus visible from this
    // package.
    instance.rxBus = rxBus;
  }
}
