/*
 * Supplies a HeaderErrorParams for injection. It first resolves an Interceptor from its provider,
 * then passes it to InterceptorModule.provideErrorHeaders. The static create and
 * provideErrorHeaders methods let callers build the factory, or call the module method directly
 * with an interceptor they already hold.
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewakids.auth.HeaderErrorParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideErrorHeadersFactory implements Factory<HeaderErrorParams> {
  private final InterceptorModule module;

  private final Provider<Interceptor> errorInterceptorProvider;

  public InterceptorModule_ProvideErrorHeadersFactory(InterceptorModule module,
      Provider<Interceptor> errorInterceptorProvider) {
    this.module = module;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public HeaderErrorParams get() {
    // Each call asks the provider for the interceptor again and calls the module again, because
    // this class keeps no instance between calls.
    return provideErrorHeaders(module, errorInterceptorProvider.get());
  }

  public static InterceptorModule_ProvideErrorHeadersFactory create(InterceptorModule module,
      Provider<Interceptor> errorInterceptorProvider) {
    return new InterceptorModule_ProvideErrorHeadersFactory(module, errorInterceptorProvider);
  }

  public static HeaderErrorParams provideErrorHeaders(InterceptorModule instance,
      Interceptor errorInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get hands back only non-null values.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHeaders(errorInterceptor));
  }
}
