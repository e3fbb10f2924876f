/*
 * Builds UserCenter objects for the Dagger graph from three providers: a Context, a
 * HeaderAuthStore and a HeaderErrorParams. Each get call asks every provider for a value and hands
 * them to newInstance, so this factory caches no UserCenter of its own; whether instances are
 * shared depends only on what the providers return.
 */
package com.alnetor.ewakids.domain;

import android.content.Context;

import com.alnetor.ewakids.auth.HeaderAuthStore;
import com.alnetor.ewakids.auth.HeaderErrorParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenter_Factory implements Factory<UserCenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HeaderAuthStore> headerAuthStoreProvider;

  private final Provider<HeaderErrorParams> headerErrorStoreProvider;

  public UserCenter_Factory(Provider<Context> contextProvider,
      Provider<HeaderAuthStore> headerAuthStoreProvider,
      Provider<HeaderErrorParams> headerErrorStoreProvider) {
    this.contextProvider = contextProvider;
    this.headerAuthStoreProvider = headerAuthStoreProvider;
    this.headerErrorStoreProvider = headerErrorStoreProvider;
  }

  @Override
  public UserCenter get() {
    // Arguments are pulled in the same order the UserCenter constructor takes them.
    return newInstance(contextProvider.get(), headerAuthStoreProvider.get(), headerErrorStoreProvider.get());
  }

  public static UserCenter_Factory create(Provider<Context> contextProvider,
      Provider<HeaderAuthStore> headerAuthStoreProvider,
      Provider<HeaderErrorParams> headerErrorStoreProvider) {
    return new UserCenter_Factory(contextProvider, headerAuthStoreProvider, headerErrorStoreProvider);
  }

  /**
   * Static, so code that already holds the three collaborators can build a UserCenter without any
   * providers.
   */
  public static UserCenter newInstance(Context context, HeaderAuthStore headerAuthStore,
      HeaderErrorParams headerErrorStore) {
    return new UserCenter(context, headerAuthStore, headerErrorStore);
  }
}
