/*
 * Wraps CoursesModule.provideLearningEndpointInterceptor as a Dagger Factory for an OkHttp
 * Interceptor. get() resolves an EndpointProvider and hands it to the module through the static
 * method, which rejects a null result. create() builds the factory from a module and a provider.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.ewa_core.di.network.providers.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CoursesModule_ProvideLearningEndpointInterceptorFactory implements Factory<Interceptor> {
  private final CoursesModule module;

  private final Provider<EndpointProvider> endpointProvider;

  public CoursesModule_ProvideLearningEndpointInterceptorFactory(CoursesModule module,
      Provider<EndpointProvider> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Interceptor get() {
    // Each call asks the provider again and invokes the module method again, so no interceptor is
    // kept by this factory.
    return provideLearningEndpointInterceptor(module, endpointProvider.get());
  }

  public static CoursesModule_ProvideLearningEndpointInterceptorFactory create(
      CoursesModule module, Provider<EndpointProvider> endpointProvider) {
    return new CoursesModule_ProvideLearningEndpointInterceptorFactory(module, endpointProvider);
  }

  public static Interceptor provideLearningEndpointInterceptor(CoursesModule instance,
      EndpointProvider endpointProvider) {
    // A null from the module method raises a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningEndpointInterceptor(endpointProvider));
  }
}
