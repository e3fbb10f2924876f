/*
 * Provides SettingsPreferences by handing a Context, taken from the stored provider at call time,
 * to AppModule.provideSettingsPreferences.
 */
package com.alnetor.ewakids.di.moduls;

import android.content.Context;

import com.alnetor.ewakids.settings.SettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsPreferencesFactory implements Factory<SettingsPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingsPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPreferences get() {
    // Each call fetches the Context and runs the module method again, so repeated get() calls may
    // yield distinct SettingsPreferences objects unless the module returns a shared one.
    return provideSettingsPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSettingsPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingsPreferencesFactory(module, contextProvider);
  }

  public static SettingsPreferences provideSettingsPreferences(AppModule module,
      Context context) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsPreferences(context));
  }
}
