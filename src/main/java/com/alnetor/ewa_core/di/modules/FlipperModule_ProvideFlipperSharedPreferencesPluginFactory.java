/*
 * Builds the shared-preferences Flipper plugin for the dependency graph. The factory keeps a
 * FlipperModule and a Context provider; get() resolves the Context at call time and hands both to
 * the static helper, which calls provideFlipperSharedPreferencesPlugin and null-checks its result.
 */
package com.alnetor.ewa_core.di.modules;

import android.content.Context;

import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlipperModule_ProvideFlipperSharedPreferencesPluginFactory implements Factory<SharedPreferencesFlipperPlugin> {
  private final FlipperModule module;

  private final Provider<Context> contextProvider;

  public FlipperModule_ProvideFlipperSharedPreferencesPluginFactory(FlipperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesFlipperPlugin get() {
    return provideFlipperSharedPreferencesPlugin(module, contextProvider.get());
  }

  /**
   * create() only wraps the constructor; it does not call the provider, so no Context is needed
   * until get() runs.
   */
  public static FlipperModule_ProvideFlipperSharedPreferencesPluginFactory create(
      FlipperModule module, Provider<Context> contextProvider) {
    return new FlipperModule_ProvideFlipperSharedPreferencesPluginFactory(module, contextProvider);
  }

  public static SharedPreferencesFlipperPlugin provideFlipperSharedPreferencesPlugin(
      FlipperModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlipperSharedPreferencesPlugin(context));
  }
}
