/*
 * Injects a ViewModelFactory and an RxBus into an existing ThreeTrialsSubscriptionsFragment for
 * Dagger. The factory is set through the static setter of CommonSaleFragment_MembersInjector
 * rather than one defined here. The bus uses this class's own setter.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;
import com.alnetor.ewakids.sales.presentation.CommonSaleFragment_MembersInjector;
import com.alnetor.ewakids.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeTrialsSubscriptionsFragment_MembersInjector implements MembersInjector<ThreeTrialsSubscriptionsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public ThreeTrialsSubscriptionsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<ThreeTrialsSubscriptionsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider) {
    return new ThreeTrialsSubscriptionsFragment_MembersInjector(viewModelFactoryProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(ThreeTrialsSubscriptionsFragment instance) {
    // Passing this fragment to CommonSaleFragment_MembersInjector.injectViewModelFactory requires
    // its type to fit that method's parameter. A change to that shared setter also changes how
    // this fragment is injected. The factory is set before the bus.
    CommonSaleFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(ThreeTrialsSubscriptionsFragment instance, RxBus rxBus) {
    // Writes rxBus directly on this fragment, so the field must not be private.
    instance.rxBus = rxBus;
  }
}
