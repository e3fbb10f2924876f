/*
 * Creates CourseProgressRepositoryImpl objects for Dagger from a CourseProgressDao provider. get()
 * resolves the DAO and calls newInstance(). create() and newInstance() give a provider-based path
 * and a direct path to the same constructor.
 */
package com.alnetor.ewakids.presentation.courses.data.repository;

import com.alnetor.ewakids.database.dao.CourseProgressDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseProgressRepositoryImpl_Factory implements Factory<CourseProgressRepositoryImpl> {
  private final Provider<CourseProgressDao> courseProgressDaoProvider;

  public CourseProgressRepositoryImpl_Factory(
      Provider<CourseProgressDao> courseProgressDaoProvider) {
    this.courseProgressDaoProvider = courseProgressDaoProvider;
  }

  @Override
  public CourseProgressRepositoryImpl get() {
    // The DAO is fetched on every call and nothing is cached here, so two get() calls return two
    // distinct repositories.
    return newInstance(courseProgressDaoProvider.get());
  }

  public static CourseProgressRepositoryImpl_Factory create(
      Provider<CourseProgressDao> courseProgressDaoProvider) {
    return new CourseProgressRepositoryImpl_Factory(courseProgressDaoProvider);
  }

  public static CourseProgressRepositoryImpl newInstance(CourseProgressDao courseProgressDao) {
    return new CourseProgressRepositoryImpl(courseProgressDao);
  }
}
