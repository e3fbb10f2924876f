/*
 * Supplies LessonRepositoryImpl objects to Dagger. get() resolves a Context, a LessonService and a
 * LearningApi from their three providers and hands them to newInstance(), which calls the
 * constructor. The factory stores no repository, so each get() call builds a new one. create()
 * offers the provider-based path and newInstance() the direct one, and both reach the same
 * constructor.
 */
package com.alnetor.ewakids.presentation.courses.data;

import android.content.Context;

import com.alnetor.ewakids.network.LearningApi;
import com.alnetor.ewakids.presentation.courses.data.api.LessonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonRepositoryImpl_Factory implements Factory<LessonRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LessonService> lessonServiceProvider;

  private final Provider<LearningApi> learningApiProvider;

  public LessonRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LessonService> lessonServiceProvider, Provider<LearningApi> learningApiProvider) {
    this.contextProvider = contextProvider;
    this.lessonServiceProvider = lessonServiceProvider;
    this.learningApiProvider = learningApiProvider;
  }

  @Override
  public LessonRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Context is resolved first; if that provider
    // throws, the LessonService and LearningApi providers are never asked.
    return newInstance(contextProvider.get(), lessonServiceProvider.get(), learningApiProvider.get());
  }

  public static LessonRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LessonService> lessonServiceProvider, Provider<LearningApi> learningApiProvider) {
    return new LessonRepositoryImpl_Factory(contextProvider, lessonServiceProvider, learningApiProvider);
  }

  public static LessonRepositoryImpl newInstance(Context context, LessonService lessonService,
      LearningApi learningApi) {
    return new LessonRepositoryImpl(context, lessonService, learningApi);
  }
}
