/*
 * Builds SettingsUseCase instances for Dagger. On every get() call it takes a SettingsRepository
 * and a RateAppStore from their providers and passes them to the constructor through newInstance.
 * The static create wraps the two providers, and newInstance lets callers build the use case from
 * values they already hold.
 */
package com.alnetor.ewakids.settings.domain;

import com.alnetor.ewakids.rate.RateAppStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<RateAppStore> rateAppStoreProvider;

  public SettingsUseCase_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<RateAppStore> rateAppStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rateAppStoreProvider = rateAppStoreProvider;
  }

  @Override
  public SettingsUseCase get() {
    // Each call returns a new SettingsUseCase, while the repository and store it receives are
    // shared or not depending on how their providers are scoped.
    return newInstance(repositoryProvider.get(), rateAppStoreProvider.get());
  }

  public static SettingsUseCase_Factory create(Provider<SettingsRepository> repositoryProvider,
      Provider<RateAppStore> rateAppStoreProvider) {
    return new SettingsUseCase_Factory(repositoryProvider, rateAppStoreProvider);
  }

  public static SettingsUseCase newInstance(SettingsRepository repository,
      RateAppStore rateAppStore) {
    return new SettingsUseCase(repository, rateAppStore);
  }
}
