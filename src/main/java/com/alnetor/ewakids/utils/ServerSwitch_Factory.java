/*
 * Supplies ServerSwitch objects for dependency injection by combining one BuildPreferences and one
 * UserCenter, each fetched from its own provider. get() asks both providers on every call, in that
 * order, and hands the values to newInstance, which calls the constructor directly. No instance is
 * cached here, so any sharing depends on what the providers return.
 */
package com.alnetor.ewakids.utils;

import com.alnetor.ewakids.domain.UserCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerSwitch_Factory implements Factory<ServerSwitch> {
  private final Provider<BuildPreferences> buildPreferencesProvider;

  private final Provider<UserCenter> userCenterProvider;

  public ServerSwitch_Factory(Provider<BuildPreferences> buildPreferencesProvider,
      Provider<UserCenter> userCenterProvider) {
    this.buildPreferencesProvider = buildPreferencesProvider;
    this.userCenterProvider = userCenterProvider;
  }

  @Override
  public ServerSwitch get() {
    return newInstance(buildPreferencesProvider.get(), userCenterProvider.get());
  }

  public static ServerSwitch_Factory create(Provider<BuildPreferences> buildPreferencesProvider,
      Provider<UserCenter> userCenterProvider) {
    return new ServerSwitch_Factory(buildPreferencesProvider, userCenterProvider);
  }

  public static ServerSwitch newInstance(BuildPreferences buildPreferences,
      UserCenter userCenter) {
    return new ServerSwitch(buildPreferences, userCenter);
  }
}
