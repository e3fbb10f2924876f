/*
 * Supplies BuildPreferences from AppModule.providesBuildPreferences, passing a Context that is
 * looked up only when get() runs.
 */
package com.alnetor.ewakids.di.moduls;

import android.content.Context;

import com.alnetor.ewakids.utils.BuildPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBuildPreferencesFactory implements Factory<BuildPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBuildPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildPreferences get() {
    // Nothing is memoized, so each call repeats both the Context lookup and the module call.
    return providesBuildPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesBuildPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesBuildPreferencesFactory(module, contextProvider);
  }

  /**
   * Static, so a caller with a Context and module in hand can obtain the value without a factory.
   * Throws NullPointerException if the module returns null.
   */
  public static BuildPreferences providesBuildPreferences(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesBuildPreferences(context));
  }
}
