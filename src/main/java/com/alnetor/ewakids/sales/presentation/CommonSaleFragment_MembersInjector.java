/*
 * Sets the viewModelFactory field of a CommonSaleFragment. injectMembers resolves the stored
 * provider on each call, while the static injectViewModelFactory assigns a factory the caller
 * already has, as DaggerSingleSubscriptionComponent does.
 */
package com.alnetor.ewakids.sales.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSaleFragment_MembersInjector implements MembersInjector<CommonSaleFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CommonSaleFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommonSaleFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CommonSaleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommonSaleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CommonSaleFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must not be private. Injection has to happen before the
    // fragment reads viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
