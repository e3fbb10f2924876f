/*
 * Dagger factory for AppVersionChecker. It holds providers for the Context and the
 * AppVersionProvider, and each get pulls one value from each and builds a checker. create wraps
 * the two providers, and newInstance calls the constructor with ready values.
 */
package com.com.firebaseconfig.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionChecker_Factory implements Factory<AppVersionChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<AppVersionProvider> appVersionProvider;

  public AppVersionChecker_Factory(Provider<Context> contextProvider,
      Provider<AppVersionProvider> appVersionProvider) {
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public AppVersionChecker get() {
    // Nothing is cached, so each get gives a new checker, but every checker reads and writes the
    // same preferences file.
    return newInstance(contextProvider.get(), appVersionProvider.get());
  }

  public static AppVersionChecker_Factory create(Provider<Context> contextProvider,
      Provider<AppVersionProvider> appVersionProvider) {
    return new AppVersionChecker_Factory(contextProvider, appVersionProvider);
  }

  public static AppVersionChecker newInstance(Context context,
      AppVersionProvider appVersionProvider) {
    return new AppVersionChecker(context, appVersionProvider);
  }
}
