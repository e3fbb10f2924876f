/*
 * Sets the viewModelFactory field on a LaunchFragment, in the same way as
 * ChooseGameFragment_MembersInjector. injectMembers pulls a ViewModelFactory from the stored
 * provider on each call, and the static injectViewModelFactory assigns a ready factory directly.
 * There is no null check, so a null factory is stored as given.
 */
package com.alnetor.ewakids.launch;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LaunchFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LaunchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LaunchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
