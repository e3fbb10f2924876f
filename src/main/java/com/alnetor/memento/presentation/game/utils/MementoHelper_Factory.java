/*
 * Dagger factory for MementoHelper. It keeps a ResourcesDelegate provider, and on each get it asks
 * the provider for a value and constructs a new helper. create wraps a provider, and newInstance
 * builds a helper straight from a delegate.
 */
package com.alnetor.memento.presentation.game.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MementoHelper_Factory implements Factory<MementoHelper> {
  private final Provider<ResourcesDelegate> resourcesDelegateProvider;

  public MementoHelper_Factory(Provider<ResourcesDelegate> resourcesDelegateProvider) {
    this.resourcesDelegateProvider = resourcesDelegateProvider;
  }

  @Override
  public MementoHelper get() {
    return newInstance(resourcesDelegateProvider.get());
  }

  public static MementoHelper_Factory create(Provider<ResourcesDelegate> resourcesDelegateProvider) {
    return new MementoHelper_Factory(resourcesDelegateProvider);
  }

  public static MementoHelper newInstance(ResourcesDelegate resourcesDelegate) {
    return new MementoHelper(resourcesDelegate);
  }
}
