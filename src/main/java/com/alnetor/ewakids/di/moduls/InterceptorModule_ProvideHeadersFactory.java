/*
 * Supplies a HeaderAuthStore by resolving an Interceptor and passing it to
 * InterceptorModule.provideHeaders. The store therefore depends on whatever interceptor that
 * provider yields at the moment get is called.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.auth.HeaderAuthStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideHeadersFactory implements Factory<HeaderAuthStore> {
  private final InterceptorModule module;

  private final Provider<Interceptor> headerInterceptorProvider;

  public InterceptorModule_ProvideHeadersFactory(InterceptorModule module,
      Provider<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public HeaderAuthStore get() {
    // The interceptor provider is queried on every call, and this class keeps no store between
    // calls.
    return provideHeaders(module, headerInterceptorProvider.get());
  }

  public static InterceptorModule_ProvideHeadersFactory create(InterceptorModule module,
      Provider<Interceptor> headerInterceptorProvider) {
    return new InterceptorModule_ProvideHeadersFactory(module, headerInterceptorProvider);
  }

  public static HeaderAuthStore provideHeaders(InterceptorModule instance,
      Interceptor headerInterceptor) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaders(headerInterceptor));
  }
}
