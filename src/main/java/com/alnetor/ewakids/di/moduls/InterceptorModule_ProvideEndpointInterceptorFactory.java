/*
 * Supplies an OkHttp Interceptor built by InterceptorModule.provideEndpointInterceptor from an
 * EndpointProvider fetched from the held provider at each get().
 */
package com.alnetor.ewakids.di.moduls;

import com.alnetor.ewa_core.di.network.providers.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideEndpointInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  /**
   * Despite its name, this field is itself a Provider, and get() must call endpointProvider.get()
   * to reach the EndpointProvider.
   */
  private final Provider<EndpointProvider> endpointProvider;

  public InterceptorModule_ProvideEndpointInterceptorFactory(InterceptorModule module,
      Provider<EndpointProvider> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Interceptor get() {
    // Each call pulls the EndpointProvider again and runs the module method again.
    return provideEndpointInterceptor(module, endpointProvider.get());
  }

  public static InterceptorModule_ProvideEndpointInterceptorFactory create(InterceptorModule module,
      Provider<EndpointProvider> endpointProvider) {
    return new InterceptorModule_ProvideEndpointInterceptorFactory(module, endpointProvider);
  }

  public static Interceptor provideEndpointInterceptor(InterceptorModule module,
      EndpointProvider endpointProvider) {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEndpointInterceptor(endpointProvider));
  }
}
