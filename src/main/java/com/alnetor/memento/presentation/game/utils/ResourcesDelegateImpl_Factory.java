/*
 * Builds ResourcesDelegateImpl objects. Each get() takes a Context from the stored provider and
 * passes it to newInstance, so every call makes a new instance and nothing is cached here.
 */
package com.alnetor.memento.presentation.game.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourcesDelegateImpl_Factory implements Factory<ResourcesDelegateImpl> {
  private final Provider<Context> contextProvider;

  public ResourcesDelegateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesDelegateImpl get() {
    // The Context is fetched when get() runs, not when the factory is made, so the provider's own
    // scoping decides which Context is used.
    return newInstance(contextProvider.get());
  }

  public static ResourcesDelegateImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourcesDelegateImpl_Factory(contextProvider);
  }

  public static ResourcesDelegateImpl newInstance(Context context) {
    return new ResourcesDelegateImpl(context);
  }
}
