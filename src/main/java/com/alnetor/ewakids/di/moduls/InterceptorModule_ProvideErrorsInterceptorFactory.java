/*
 * Supplies the error-handling Interceptor from InterceptorModule.provideErrorsInterceptor. That
 * method takes no dependencies, so the factory holds only the module.
 */
package com.alnetor.ewakids.di.moduls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideErrorsInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  public InterceptorModule_ProvideErrorsInterceptorFactory(InterceptorModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideErrorsInterceptor(module);
  }

  public static InterceptorModule_ProvideErrorsInterceptorFactory create(InterceptorModule module) {
    return new InterceptorModule_ProvideErrorsInterceptorFactory(module);
  }

  public static Interceptor provideErrorsInterceptor(InterceptorModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorsInterceptor());
  }
}
