/*
 * Builds OnboardingStateManager objects for Dagger from an Android Context. get() obtains the
 * Context through the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingStateManager_Factory implements Factory<OnboardingStateManager> {
  private final Provider<Context> contextProvider;

  public OnboardingStateManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingStateManager get() {
    // Asks the provider for a Context on every call and constructs a new state manager, storing
    // neither.
    return newInstance(contextProvider.get());
  }

  public static OnboardingStateManager_Factory create(Provider<Context> contextProvider) {
    return new OnboardingStateManager_Factory(contextProvider);
  }

  public static OnboardingStateManager newInstance(Context context) {
    return new OnboardingStateManager(context);
  }
}
