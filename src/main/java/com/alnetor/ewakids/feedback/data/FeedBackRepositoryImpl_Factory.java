/*
 * Creates FeedBackRepositoryImpl objects around an ApiService. get fetches the service from its
 * provider each time and delegates to newInstance. DaggerFeedBackComponent wraps this factory in
 * DoubleCheck, which is what makes the repository a single shared instance there.
 */
package com.alnetor.ewakids.feedback.data;

import com.alnetor.ewakids.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackRepositoryImpl_Factory implements Factory<FeedBackRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public FeedBackRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedBackRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FeedBackRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeedBackRepositoryImpl_Factory(apiServiceProvider);
  }

  public static FeedBackRepositoryImpl newInstance(ApiService apiService) {
    return new FeedBackRepositoryImpl(apiService);
  }
}
