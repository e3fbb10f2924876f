/*
 * Creates RateAppStore objects from an Android Context. get asks the provider for a Context and
 * builds a new RateAppStore on each call; newInstance does the same from a given Context, with no
 * provider.
 */
package com.alnetor.ewakids.rate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppStore_Factory implements Factory<RateAppStore> {
  private final Provider<Context> contextProvider;

  public RateAppStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateAppStore get() {
    return newInstance(contextProvider.get());
  }

  public static RateAppStore_Factory create(Provider<Context> contextProvider) {
    return new RateAppStore_Factory(contextProvider);
  }

  public static RateAppStore newInstance(Context context) {
    return new RateAppStore(context);
  }
}
