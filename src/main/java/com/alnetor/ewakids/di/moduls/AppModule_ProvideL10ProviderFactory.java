/*
 * Hands out an L10nResourcesProvider built by AppModule.provideL10Provider from a Context that is
 * fetched from the held provider only when get() runs.
 */
package com.alnetor.ewakids.di.moduls;

import android.content.Context;

import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideL10ProviderFactory implements Factory<L10nResourcesProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideL10ProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public L10nResourcesProvider get() {
    // No instance is cached here, so each call asks the provider for a Context and the module for
    // a fresh result.
    return provideL10Provider(module, contextProvider.get());
  }

  public static AppModule_ProvideL10ProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideL10ProviderFactory(module, contextProvider);
  }

  public static L10nResourcesProvider provideL10Provider(AppModule module, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideL10Provider(context));
  }
}
