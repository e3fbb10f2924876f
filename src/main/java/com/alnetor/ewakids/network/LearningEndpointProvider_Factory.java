/*
 * Builds LearningEndpointProvider objects for Dagger from BuildPreferences. get() resolves the
 * preferences through the stored provider, then delegates to newInstance, which only calls the
 * constructor. create and newInstance are static, so a caller can either wrap a provider or build
 * directly from an existing preferences object.
 */
package com.alnetor.ewakids.network;

import com.alnetor.ewakids.utils.BuildPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningEndpointProvider_Factory implements Factory<LearningEndpointProvider> {
  private final Provider<BuildPreferences> buildPreferencesProvider;

  public LearningEndpointProvider_Factory(Provider<BuildPreferences> buildPreferencesProvider) {
    this.buildPreferencesProvider = buildPreferencesProvider;
  }

  @Override
  public LearningEndpointProvider get() {
    // Resolves the preferences again on every call and returns a new endpoint provider each time.
    return newInstance(buildPreferencesProvider.get());
  }

  public static LearningEndpointProvider_Factory create(
      Provider<BuildPreferences> buildPreferencesProvider) {
    return new LearningEndpointProvider_Factory(buildPreferencesProvider);
  }

  public static LearningEndpointProvider newInstance(BuildPreferences buildPreferences) {
    return new LearningEndpointProvider(buildPreferences);
  }
}
