/*
 * Builds DeviceInfoUseCaseImpl objects for dependency injection. get() pulls a Context from the
 * stored provider on each call and passes it to newInstance, so every call yields a new instance.
 */
package com.alnetor.ewakids.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfoUseCaseImpl_Factory implements Factory<DeviceInfoUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public DeviceInfoUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceInfoUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceInfoUseCaseImpl_Factory(contextProvider);
  }

  // Used by get() and usable directly by callers that already hold a Context; nothing is cached.
  public static DeviceInfoUseCaseImpl newInstance(Context context) {
    return new DeviceInfoUseCaseImpl(context);
  }
}
