/*
 * Builds FirebaseRemoteConfigTrigger for Dagger from a RemoteConfigUseCase taken from its
 * provider. get() pulls the use case and constructs a new trigger on every call. The static
 * newInstance builds one from a use case the caller already holds.
 */
package com.alnetor.ewakids.remoteconfig;

import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseRemoteConfigTrigger_Factory implements Factory<FirebaseRemoteConfigTrigger> {
  private final Provider<RemoteConfigUseCase> remoteConfigTriggerProvider;

  public FirebaseRemoteConfigTrigger_Factory(
      Provider<RemoteConfigUseCase> remoteConfigTriggerProvider) {
    this.remoteConfigTriggerProvider = remoteConfigTriggerProvider;
  }

  @Override
  public FirebaseRemoteConfigTrigger get() {
    // Nothing is cached here, so two get() calls give two trigger objects.
    return newInstance(remoteConfigTriggerProvider.get());
  }

  public static FirebaseRemoteConfigTrigger_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigTriggerProvider) {
    return new FirebaseRemoteConfigTrigger_Factory(remoteConfigTriggerProvider);
  }

  public static FirebaseRemoteConfigTrigger newInstance(RemoteConfigUseCase remoteConfigTrigger) {
    return new FirebaseRemoteConfigTrigger(remoteConfigTrigger);
  }
}
