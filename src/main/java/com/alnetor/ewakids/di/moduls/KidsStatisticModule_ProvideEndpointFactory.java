/*
 * Supplies an EndpointProvider by passing BuildPreferences to KidsStatisticModule.provideEndpoint.
 * It produces the same type from the same input as NetModule_ProvideEndpointProvidersFactory, but
 * it goes through KidsStatisticModule, so the two can yield different endpoints.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewa_core.di.network.providers.EndpointProvider;
import com.alnetor.ewakids.utils.BuildPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KidsStatisticModule_ProvideEndpointFactory implements Factory<EndpointProvider> {
  private final KidsStatisticModule module;

  private final Provider<BuildPreferences> buildPreferencesProvider;

  public KidsStatisticModule_ProvideEndpointFactory(KidsStatisticModule module,
      Provider<BuildPreferences> buildPreferencesProvider) {
    this.module = module;
    this.buildPreferencesProvider = buildPreferencesProvider;
  }

  @Override
  public EndpointProvider get() {
    // BuildPreferences is resolved on each call, so the endpoint reflects the preferences instance
    // the provider returns at that time.
    return provideEndpoint(module, buildPreferencesProvider.get());
  }

  public static KidsStatisticModule_ProvideEndpointFactory create(KidsStatisticModule module,
      Provider<BuildPreferences> buildPreferencesProvider) {
    return new KidsStatisticModule_ProvideEndpointFactory(module, buildPreferencesProvider);
  }

  public static EndpointProvider provideEndpoint(KidsStatisticModule instance,
      BuildPreferences buildPreferences) {
    // A null EndpointProvider from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint(buildPreferences));
  }
}
