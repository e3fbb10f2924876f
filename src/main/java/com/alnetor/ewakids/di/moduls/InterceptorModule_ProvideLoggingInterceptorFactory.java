/*
 * Supplies the logging Interceptor from InterceptorModule.provideLoggingInterceptor, which needs
 * no other dependency.
 */
package com.alnetor.ewakids.di.moduls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  public InterceptorModule_ProvideLoggingInterceptorFactory(InterceptorModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // No result is stored, so every call reaches the module method.
    return provideLoggingInterceptor(module);
  }

  public static InterceptorModule_ProvideLoggingInterceptorFactory create(
      InterceptorModule module) {
    return new InterceptorModule_ProvideLoggingInterceptorFactory(module);
  }

  public static Interceptor provideLoggingInterceptor(InterceptorModule instance) {
    // A null return from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
