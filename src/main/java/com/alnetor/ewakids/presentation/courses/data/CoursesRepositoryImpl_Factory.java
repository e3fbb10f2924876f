/*
 * Supplies CoursesRepositoryImpl objects to Dagger: get() asks the ApiService provider for a value
 * on every call and passes it to newInstance(), which calls the constructor. create() wraps a
 * provider in a new factory, and newInstance() builds a repository straight from an ApiService
 * already in hand.
 */
package com.alnetor.ewakids.presentation.courses.data;

import com.alnetor.ewakids.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesRepositoryImpl_Factory implements Factory<CoursesRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public CoursesRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CoursesRepositoryImpl get() {
    // The ApiService is fetched anew each time, so every get() call constructs a separate
    // repository.
    return newInstance(apiServiceProvider.get());
  }

  public static CoursesRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CoursesRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CoursesRepositoryImpl newInstance(ApiService apiService) {
    return new CoursesRepositoryImpl(apiService);
  }
}
