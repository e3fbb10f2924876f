/*
 * Builds OnboardingRepositoryImpl objects for Dagger from three dependencies: a remote-config use
 * case, the API service and the onboarding state manager. get() resolves the three providers and
 * passes the values to newInstance, which calls the constructor. create bundles the providers into
 * a factory, and newInstance takes plain instances.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.data;

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;
import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<OnboardingStateManager> onboardingStateManagerProvider;

  public OnboardingRepositoryImpl_Factory(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<ApiService> apiProvider,
      Provider<OnboardingStateManager> onboardingStateManagerProvider) {
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.apiProvider = apiProvider;
    this.onboardingStateManagerProvider = onboardingStateManagerProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // The providers are resolved left to right in constructor order, remote config, API, then
    // state manager. A new repository is built on every call, so any sharing of one instance has
    // to happen outside this factory.
    return newInstance(remoteConfigUseCaseProvider.get(), apiProvider.get(), onboardingStateManagerProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider, Provider<ApiService> apiProvider,
      Provider<OnboardingStateManager> onboardingStateManagerProvider) {
    return new OnboardingRepositoryImpl_Factory(remoteConfigUseCaseProvider, apiProvider, onboardingStateManagerProvider);
  }

  /**
   * The argument order must match the OnboardingRepositoryImpl constructor, because the values are
   * passed positionally. Swapping two parameters of the same type would fail silently, but all
   * three types here differ.
   */
  public static OnboardingRepositoryImpl newInstance(RemoteConfigUseCase remoteConfigUseCase,
      ApiService api, OnboardingStateManager onboardingStateManager) {
    return new OnboardingRepositoryImpl(remoteConfigUseCase, api, onboardingStateManager);
  }
}
