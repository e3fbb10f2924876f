/*
 * Provides the UserCenter from AuthStoreModule rather than AppModule, building it from a Context
 * obtained through the stored provider at each get().
 */
package com.alnetor.ewakids.di.moduls;

import android.content.Context;

import com.alnetor.ewakids.domain.UserCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthStoreModule_ProvideUserCenterFactory implements Factory<UserCenter> {
  private final AuthStoreModule module;

  private final Provider<Context> contextProvider;

  public AuthStoreModule_ProvideUserCenterFactory(AuthStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCenter get() {
    // The QdslHelper, UserInteractor and UserRepository factories each take a
    // Provider<UserCenter>. When that provider is this factory, each of their get() calls reaches
    // this method.
    return provideUserCenter(module, contextProvider.get());
  }

  public static AuthStoreModule_ProvideUserCenterFactory create(AuthStoreModule module,
      Provider<Context> contextProvider) {
    return new AuthStoreModule_ProvideUserCenterFactory(module, contextProvider);
  }

  public static UserCenter provideUserCenter(AuthStoreModule module, Context context) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(module.provideUserCenter(context));
  }
}
