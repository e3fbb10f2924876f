/*
 * Supplies UserPersist instances built from a single Context provider; get reads the provider on
 * every call and passes the result to newInstance, so this factory keeps no instance of its own.
 */
package com.alnetor.ewakids.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPersist_Factory implements Factory<UserPersist> {
  private final Provider<Context> contextProvider;

  public UserPersist_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPersist get() {
    return newInstance(contextProvider.get());
  }

  public static UserPersist_Factory create(Provider<Context> contextProvider) {
    return new UserPersist_Factory(contextProvider);
  }

  public static UserPersist newInstance(Context context) {
    return new UserPersist(context);
  }
}
