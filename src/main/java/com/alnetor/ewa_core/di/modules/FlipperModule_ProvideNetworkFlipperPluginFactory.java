/*
 * Supplies the network Flipper plugin; unlike the other plugin factories it takes no Context, so
 * get() simply calls provideNetworkFlipperPlugin on the module through a null-checking helper.
 */
package com.alnetor.ewa_core.di.modules;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlipperModule_ProvideNetworkFlipperPluginFactory implements Factory<NetworkFlipperPlugin> {
  private final FlipperModule module;

  public FlipperModule_ProvideNetworkFlipperPluginFactory(FlipperModule module) {
    this.module = module;
  }

  @Override
  public NetworkFlipperPlugin get() {
    return provideNetworkFlipperPlugin(module);
  }

  public static FlipperModule_ProvideNetworkFlipperPluginFactory create(FlipperModule module) {
    return new FlipperModule_ProvideNetworkFlipperPluginFactory(module);
  }

  public static NetworkFlipperPlugin provideNetworkFlipperPlugin(FlipperModule instance) {
    // Throws NullPointerException if the module returns null; each call reaches the module anew.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFlipperPlugin());
  }
}
