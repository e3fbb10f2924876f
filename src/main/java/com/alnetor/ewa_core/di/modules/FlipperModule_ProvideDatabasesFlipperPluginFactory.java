/*
 * Builds the databases Flipper plugin for the dependency graph from a FlipperModule and a Context
 * provider. The Context is fetched only when get() runs, then passed with the module to the static
 * helper, which calls provideDatabasesFlipperPlugin and rejects a null result.
 */
package com.alnetor.ewa_core.di.modules;

import android.content.Context;

import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlipperModule_ProvideDatabasesFlipperPluginFactory implements Factory<DatabasesFlipperPlugin> {
  private final FlipperModule module;

  /**
   * Held as a Provider, not a Context, so the Context is resolved at each get() rather than at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public FlipperModule_ProvideDatabasesFlipperPluginFactory(FlipperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabasesFlipperPlugin get() {
    return provideDatabasesFlipperPlugin(module, contextProvider.get());
  }

  public static FlipperModule_ProvideDatabasesFlipperPluginFactory create(FlipperModule module,
      Provider<Context> contextProvider) {
    return new FlipperModule_ProvideDatabasesFlipperPluginFactory(module, contextProvider);
  }

  public static DatabasesFlipperPlugin provideDatabasesFlipperPlugin(FlipperModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabasesFlipperPlugin(context));
  }
}
