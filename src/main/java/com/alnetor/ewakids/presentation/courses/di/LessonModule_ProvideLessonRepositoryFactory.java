/*
 * Provides a LessonService to Dagger by passing a resolved ApiService to
 * LessonModule.provideLessonRepository. get() resolves the ApiService each time. The static method
 * null-checks what the module returns, and create() builds the factory from a module and a
 * provider.
 */
package com.alnetor.ewakids.presentation.courses.di;

import com.alnetor.ewakids.network.ApiService;
import com.alnetor.ewakids.presentation.courses.data.api.LessonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonModule_ProvideLessonRepositoryFactory implements Factory<LessonService> {
  private final LessonModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LessonModule_ProvideLessonRepositoryFactory(LessonModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LessonService get() {
    // The ApiService is fetched on every call, so the module method runs again for each get().
    return provideLessonRepository(module, apiServiceProvider.get());
  }

  public static LessonModule_ProvideLessonRepositoryFactory create(LessonModule module,
      Provider<ApiService> apiServiceProvider) {
    return new LessonModule_ProvideLessonRepositoryFactory(module, apiServiceProvider);
  }

  public static LessonService provideLessonRepository(LessonModule instance,
      ApiService apiService) {
    // A null LessonService from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLessonRepository(apiService));
  }
}
