/*
 * Implements FlipperComponent: a Factory takes a ContextProvider, pairs it with a new
 * FlipperModule, and initialize wires one provider per Flipper plugin. The databases, inspector
 * and shared-preferences plugins get their Context through ProvideContext, which asks the
 * ContextProvider on each get; the network plugin needs no Context. Every plugin provider is
 * wrapped in DoubleCheck, so one component hands out a single instance of each plugin for its
 * lifetime.
 */
package com.alnetor.ewa_core.di.components;

import android.content.Context;

import com.alnetor.ewa_core.di.modules.FlipperModule;
import com.alnetor.ewa_core.di.modules.FlipperModule_ProvideDatabasesFlipperPluginFactory;
import com.alnetor.ewa_core.di.modules.FlipperModule_ProvideFlipperInspectorPluginFactory;
import com.alnetor.ewa_core.di.modules.FlipperModule_ProvideFlipperSharedPreferencesPluginFactory;
import com.alnetor.ewa_core.di.modules.FlipperModule_ProvideNetworkFlipperPluginFactory;
import com.alnetor.ewa_core.di.providers.ContextProvider;
import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin;
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFlipperComponent implements FlipperComponent {
  private Provider<Context> provideContextProvider;

  private Provider<DatabasesFlipperPlugin> provideDatabasesFlipperPluginProvider;

  private Provider<InspectorFlipperPlugin> provideFlipperInspectorPluginProvider;

  private Provider<SharedPreferencesFlipperPlugin> provideFlipperSharedPreferencesPluginProvider;

  private Provider<NetworkFlipperPlugin> provideNetworkFlipperPluginProvider;

  private DaggerFlipperComponent(FlipperModule flipperModuleParam,
      ContextProvider contextProviderParam) {

    initialize(flipperModuleParam, contextProviderParam);

  }

  public static FlipperComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FlipperModule flipperModuleParam,
      final ContextProvider contextProviderParam) {
    // Not cached: each get calls provideContext on the dependency again and throws on a null
    // result.
    this.provideContextProvider = new ProvideContext(contextProviderParam);
    // DoubleCheck runs the module method on the first get only; later gets return the same plugin,
    // matching the @Singleton on the module method.
    this.provideDatabasesFlipperPluginProvider = DoubleCheck.provider(FlipperModule_ProvideDatabasesFlipperPluginFactory.create(flipperModuleParam, provideContextProvider));
    this.provideFlipperInspectorPluginProvider = DoubleCheck.provider(FlipperModule_ProvideFlipperInspectorPluginFactory.create(flipperModuleParam, provideContextProvider));
    this.provideFlipperSharedPreferencesPluginProvider = DoubleCheck.provider(FlipperModule_ProvideFlipperSharedPreferencesPluginFactory.create(flipperModuleParam, provideContextProvider));
    // The network plugin is built from the module alone, with no Context dependency.
    this.provideNetworkFlipperPluginProvider = DoubleCheck.provider(FlipperModule_ProvideNetworkFlipperPluginFactory.create(flipperModuleParam));
  }

  @Override
  public DatabasesFlipperPlugin provideDatabasesFlipperPlugin() {
    return provideDatabasesFlipperPluginProvider.get();
  }

  @Override
  public InspectorFlipperPlugin provideFlipperInspectorPlugin() {
    return provideFlipperInspectorPluginProvider.get();
  }

  @Override
  public SharedPreferencesFlipperPlugin provideFlipperSharedPreferencesPlugin() {
    return provideFlipperSharedPreferencesPluginProvider.get();
  }

  @Override
  public NetworkFlipperPlugin provideNetworkFlipperPlugin() {
    return provideNetworkFlipperPluginProvider.get();
  }

  private static final class Factory implements FlipperComponent.Factory {
    @Override
    public FlipperComponent create(ContextProvider context) {
      // A null ContextProvider fails here at creation instead of on the first plugin request.
      Preconditions.checkNotNull(context);
      return new DaggerFlipperComponent(new FlipperModule(), context);
    }
  }

  private static class ProvideContext implements Provider<Context> {
    private final ContextProvider contextProvider;

    ProvideContext(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // A null Context from the dependency becomes a NullPointerException here instead of a null
      // passed into a plugin constructor.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }
}
