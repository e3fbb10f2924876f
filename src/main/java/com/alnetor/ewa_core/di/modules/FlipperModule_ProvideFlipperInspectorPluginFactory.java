/*
 * Builds the inspector Flipper plugin from a FlipperModule and a Context fetched at call time.
 * Each get() asks contextProvider for a Context, then the static helper calls
 * provideFlipperInspectorPlugin on the module.
 */
package com.alnetor.ewa_core.di.modules;

import android.content.Context;

import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlipperModule_ProvideFlipperInspectorPluginFactory implements Factory<InspectorFlipperPlugin> {
  private final FlipperModule module;

  private final Provider<Context> contextProvider;

  public FlipperModule_ProvideFlipperInspectorPluginFactory(FlipperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InspectorFlipperPlugin get() {
    // Nothing is cached: every get() goes through the module again with a freshly fetched Context.
    return provideFlipperInspectorPlugin(module, contextProvider.get());
  }

  public static FlipperModule_ProvideFlipperInspectorPluginFactory create(FlipperModule module,
      Provider<Context> contextProvider) {
    return new FlipperModule_ProvideFlipperInspectorPluginFactory(module, contextProvider);
  }

  public static InspectorFlipperPlugin provideFlipperInspectorPlugin(FlipperModule instance,
      Context context) {
    // A null plugin from the module throws NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFlipperInspectorPlugin(context));
  }
}
