/*
 * Adapts SettingsModule.provideSettingsPreferences to Dagger's Factory interface. It reads the
 * Context from its provider on each get() and builds new preferences every time unless wrapped,
 * and DaggerSettingsComponent does wrap it in DoubleCheck.
 */
package com.alnetor.ewakids.settings.di;

import android.content.Context;

import com.alnetor.ewakids.settings.SettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsPreferencesFactory implements Factory<SettingsPreferences> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideSettingsPreferencesFactory(SettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPreferences get() {
    return provideSettingsPreferences(module, contextProvider.get());
  }

  public static SettingsModule_ProvideSettingsPreferencesFactory create(SettingsModule module,
      Provider<Context> contextProvider) {
    return new SettingsModule_ProvideSettingsPreferencesFactory(module, contextProvider);
  }

  public static SettingsPreferences provideSettingsPreferences(SettingsModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null, so null preferences never
    // reach a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPreferences(context));
  }
}
