/*
 * Hands ContextModule's Context to the dependency graph; get() delegates to the static helper,
 * which calls provideContext$ewa_core_release on the given module.
 */
package com.alnetor.ewa_core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideContext$ewa_core_releaseFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContext$ewa_core_releaseFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching happens here, so each get() asks the module again; a null result fails with
    // NullPointerException in the helper.
    return provideContext$ewa_core_release(module);
  }

  public static ContextModule_ProvideContext$ewa_core_releaseFactory create(ContextModule module) {
    return new ContextModule_ProvideContext$ewa_core_releaseFactory(module);
  }

  public static Context provideContext$ewa_core_release(ContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$ewa_core_release());
  }
}
