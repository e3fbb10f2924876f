/*
 * Fills the viewModelFactory and rxBus fields of an AdultCheckFragment that already exists,
 * through Dagger's MembersInjector contract. The constructor or create stores one Provider per
 * dependency. injectMembers asks each Provider for a value and passes it to a static setter, which
 * assigns the field directly.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.fragments;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdultCheckFragment_MembersInjector implements MembersInjector<AdultCheckFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public AdultCheckFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RxBus> rxBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<AdultCheckFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider) {
    return new AdultCheckFragment_MembersInjector(viewModelFactoryProvider, rxBusProvider);
  }

  /**
   * Sets the factory first and then the bus. Each call asks the providers again, so a second call
   * may put new objects in the fields, depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(AdultCheckFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must keep that field visible to this package.
   * Callers that already hold a value can use this static form without a Provider.
   */
  public static void injectViewModelFactory(AdultCheckFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxBus(AdultCheckFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
