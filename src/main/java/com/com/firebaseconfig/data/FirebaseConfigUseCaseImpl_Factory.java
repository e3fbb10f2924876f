/*
 * Builds FirebaseConfigUseCaseImpl objects from a Context, a ConfigType and an AppVersionChecker.
 * On each get(), all three are read from their providers and passed in that order to newInstance,
 * which calls the constructor. Nothing is cached, so each get() returns a new use case.
 * DaggerFirebaseConfigComponent adds the single-instance wrapper around this factory.
 */
package com.com.firebaseconfig.data;

import android.content.Context;

import com.alnetor.ewa_core.remoteconfig.ConfigType;
import com.com.firebaseconfig.utils.AppVersionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseConfigUseCaseImpl_Factory implements Factory<FirebaseConfigUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigType> configTypeProvider;

  private final Provider<AppVersionChecker> appVersionCheckerProvider;

  public FirebaseConfigUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<ConfigType> configTypeProvider,
      Provider<AppVersionChecker> appVersionCheckerProvider) {
    this.contextProvider = contextProvider;
    this.configTypeProvider = configTypeProvider;
    this.appVersionCheckerProvider = appVersionCheckerProvider;
  }

  @Override
  public FirebaseConfigUseCaseImpl get() {
    // Reading appVersionCheckerProvider may build a new AppVersionChecker, because the component
    // does not memoize that provider.
    return newInstance(contextProvider.get(), configTypeProvider.get(), appVersionCheckerProvider.get());
  }

  public static FirebaseConfigUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<ConfigType> configTypeProvider,
      Provider<AppVersionChecker> appVersionCheckerProvider) {
    return new FirebaseConfigUseCaseImpl_Factory(contextProvider, configTypeProvider, appVersionCheckerProvider);
  }

  public static FirebaseConfigUseCaseImpl newInstance(Context context, ConfigType configType,
      AppVersionChecker appVersionChecker) {
    return new FirebaseConfigUseCaseImpl(context, configType, appVersionChecker);
  }
}
