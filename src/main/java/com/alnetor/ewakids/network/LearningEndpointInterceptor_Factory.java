/*
 * Builds LearningEndpointInterceptor objects for Dagger from an EndpointProvider. get() takes the
 * dependency from the stored provider and passes it to newInstance. create wraps a provider in a
 * factory, and newInstance builds an interceptor from an instance the caller already holds.
 */
package com.alnetor.ewakids.network;

import com.alnetor.ewa_core.di.network.providers.EndpointProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningEndpointInterceptor_Factory implements Factory<LearningEndpointInterceptor> {
  private final Provider<EndpointProvider> endpointProvider;

  public LearningEndpointInterceptor_Factory(Provider<EndpointProvider> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public LearningEndpointInterceptor get() {
    // Each call constructs a new interceptor, because this factory keeps no instance between
    // calls.
    return newInstance(endpointProvider.get());
  }

  public static LearningEndpointInterceptor_Factory create(
      Provider<EndpointProvider> endpointProvider) {
    return new LearningEndpointInterceptor_Factory(endpointProvider);
  }

  public static LearningEndpointInterceptor newInstance(EndpointProvider endpointProvider) {
    return new LearningEndpointInterceptor(endpointProvider);
  }
}
