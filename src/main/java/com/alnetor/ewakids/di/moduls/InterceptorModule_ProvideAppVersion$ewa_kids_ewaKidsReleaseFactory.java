/*
 * Binds a String produced by InterceptorModule's app-version method from a Context that the held
 * provider returns when get() is called.
 */
package com.alnetor.ewakids.di.moduls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorModule_ProvideAppVersion$ewa_kids_ewaKidsReleaseFactory implements Factory<String> {
  private final InterceptorModule module;

  private final Provider<Context> contextProvider;

  public InterceptorModule_ProvideAppVersion$ewa_kids_ewaKidsReleaseFactory(
      InterceptorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Every call repeats the Context lookup and the module call, since the value is not stored
    // here.
    return provideAppVersion$ewa_kids_ewaKidsRelease(module, contextProvider.get());
  }

  public static InterceptorModule_ProvideAppVersion$ewa_kids_ewaKidsReleaseFactory create(
      InterceptorModule module, Provider<Context> contextProvider) {
    return new InterceptorModule_ProvideAppVersion$ewa_kids_ewaKidsReleaseFactory(module, contextProvider);
  }

  public static String provideAppVersion$ewa_kids_ewaKidsRelease(InterceptorModule module,
      Context context) {
    // Only null is rejected, with NullPointerException; the string's content is not checked here.
    return Preconditions.checkNotNullFromProvides(module.provideAppVersion$ewa_kids_ewaKidsRelease(context));
  }
}
