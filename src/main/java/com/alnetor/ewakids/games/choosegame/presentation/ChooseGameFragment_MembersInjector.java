/*
 * Sets the viewModelFactory field on a ChooseGameFragment. injectMembers takes the factory from a
 * stored Provider, while the static injectViewModelFactory takes a ready factory;
 * DaggerChooseGameComponent calls the static form with a freshly built one. The field is assigned
 * directly, so it must be visible to this package, and each call overwrites it.
 */
package com.alnetor.ewakids.games.choosegame.presentation;

import com.alnetor.ewakids.di.moduls.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGameFragment_MembersInjector implements MembersInjector<ChooseGameFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChooseGameFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseGameFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChooseGameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseGameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChooseGameFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
