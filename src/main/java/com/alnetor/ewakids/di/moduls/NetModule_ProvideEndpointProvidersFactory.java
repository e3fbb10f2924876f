/*
 * Supplies an EndpointProvider by resolving BuildPreferences and passing it to
 * NetModule.provideEndpointProviders. This mirrors KidsStatisticModule_ProvideEndpointFactory, but
 * the module method that builds the endpoint is NetModule's.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewa_core.di.network.providers.EndpointProvider;
import com.alnetor.ewakids.utils.BuildPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideEndpointProvidersFactory implements Factory<EndpointProvider> {
  private final NetModule module;

  private final Provider<BuildPreferences> buildPreferencesProvider;

  public NetModule_ProvideEndpointProvidersFactory(NetModule module,
      Provider<BuildPreferences> buildPreferencesProvider) {
    this.module = module;
    this.buildPreferencesProvider = buildPreferencesProvider;
  }

  @Override
  public EndpointProvider get() {
    // The preferences are fetched on every call and the result is not cached, so repeated calls
    // build a new value through the module.
    return provideEndpointProviders(module, buildPreferencesProvider.get());
  }

  public static NetModule_ProvideEndpointProvidersFactory create(NetModule module,
      Provider<BuildPreferences> buildPreferencesProvider) {
    return new NetModule_ProvideEndpointProvidersFactory(module, buildPreferencesProvider);
  }

  public static EndpointProvider provideEndpointProviders(NetModule instance,
      BuildPreferences buildPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointProviders(buildPreferences));
  }
}
