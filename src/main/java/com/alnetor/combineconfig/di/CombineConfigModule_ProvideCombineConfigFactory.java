/*
 * Adapts CombineConfigModule.provideCombineConfig to a provider. get() resolves the firebase
 * provider and then the API provider, and passes both results, with the module instance, to the
 * static provideCombineConfig, which rejects a null result. Nothing is cached, so each get() calls
 * the module method again.
 */
package com.alnetor.combineconfig.di;

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CombineConfigModule_ProvideCombineConfigFactory implements Factory<RemoteConfigUseCase> {
  // Holds the module whose provideCombineConfig method decides how the two configs are combined.
  private final CombineConfigModule module;

  private final Provider<RemoteConfigUseCase> firebaseConfigProvider;

  private final Provider<RemoteConfigUseCase> apiConfigProvider;

  public CombineConfigModule_ProvideCombineConfigFactory(CombineConfigModule module,
      Provider<RemoteConfigUseCase> firebaseConfigProvider,
      Provider<RemoteConfigUseCase> apiConfigProvider) {
    this.module = module;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public RemoteConfigUseCase get() {
    return provideCombineConfig(module, firebaseConfigProvider.get(), apiConfigProvider.get());
  }

  public static CombineConfigModule_ProvideCombineConfigFactory create(
      CombineConfigModule module, Provider<RemoteConfigUseCase> firebaseConfigProvider,
      Provider<RemoteConfigUseCase> apiConfigProvider) {
    return new CombineConfigModule_ProvideCombineConfigFactory(module, firebaseConfigProvider, apiConfigProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
  // callers never receive a null RemoteConfigUseCase.
  public static RemoteConfigUseCase provideCombineConfig(CombineConfigModule instance,
      RemoteConfigUseCase firebaseConfig, RemoteConfigUseCase apiConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCombineConfig(firebaseConfig, apiConfig));
  }
}
