/*
 * Sets MainActivity's viewModelFactory field from a provider of
 * InjectingSavedStateViewModelFactory, either through injectMembers or directly through the static
 * injectViewModelFactory when the caller already holds an instance.
 */
package com.alnetor.ewakids.main.presentation;

import com.alnetor.ewakids.di.moduls.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked for a value on each injection, so whether activities share one factory
    // depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a component can inject a value it already holds without creating this injector; it
   * needs the field to be reachable from this package.
   */
  public static void injectViewModelFactory(MainActivity instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
