/*
 * Hands ContextModule's Application to the dependency graph: get() and the static helper both call
 * the module's provideApplication$ewa_core_release and pass the result through a null check.
 */
package com.alnetor.ewa_core.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplication$ewa_core_releaseFactory implements Factory<Application> {
  private final ContextModule module;

  public ContextModule_ProvideApplication$ewa_core_releaseFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication$ewa_core_release(module);
  }

  public static ContextModule_ProvideApplication$ewa_core_releaseFactory create(ContextModule module) {
    return new ContextModule_ProvideApplication$ewa_core_releaseFactory(module);
  }

  public static Application provideApplication$ewa_core_release(ContextModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null Application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication$ewa_core_release());
  }
}
